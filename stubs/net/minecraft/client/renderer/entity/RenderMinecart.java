// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.item.EntityMinecart;

public abstract class RenderMinecart<T extends EntityMinecart> extends Render<T> {
    public RenderMinecart(RenderManager renderManager) {
        super(renderManager);
    }
}
