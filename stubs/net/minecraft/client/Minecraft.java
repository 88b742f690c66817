// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap blockAtlas = new TextureMap();
    /**
     * Public here; in Minecraft this field is private.
     */
    public final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public TextureMap func_147117_R() {
        return blockAtlas;
    }
}
