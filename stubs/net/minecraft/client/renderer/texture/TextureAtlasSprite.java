// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final float minU, minV, maxU, maxV;

    public TextureAtlasSprite(float minU, float minV, float maxU, float maxV) {
        this.minU = minU;
        this.minV = minV;
        this.maxU = maxU;
        this.maxV = maxV;
    }

    public float func_94209_e() {
        return minU;
    }

    public float func_94206_g() {
        return minV;
    }

    public float func_94212_f() {
        return maxU;
    }

    public float func_94210_h() {
        return maxV;
    }
}
