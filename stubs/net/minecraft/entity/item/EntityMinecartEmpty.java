// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public class EntityMinecartEmpty extends EntityMinecart {
    public EntityMinecartEmpty(World world) {
        super(world);
    }

    public EntityMinecartEmpty(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public Type func_184264_v() {
        return Type.RIDEABLE;
    }
}
