// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The block atlas: a grid of 16 by 16 cells, each sprite name given the next free cell. */
public class TextureMap {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlasSprite func_110572_b(String name) {
        return sprites.computeIfAbsent(name, n -> {
            float cell = 1.0F / 16, u = sprites.size() % 16 * cell, v = sprites.size() / 16 * cell;
            return new TextureAtlasSprite(u, v, u + cell, v + cell);
        });
    }
}
