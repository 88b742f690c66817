// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

/** Keeps the matrix stack's depth and the transforms applied, in order. */
public class GlStateManager {
    public static int depth;
    public static final List<String> transforms = new ArrayList<>();

    public static void func_179094_E() {
        depth++;
    }

    public static void func_179121_F() {
        depth--;
    }

    public static void func_179109_b(float x, float y, float z) {
        transforms.add("translate " + x + " " + y + " " + z);
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
        transforms.add("rotate " + angle + " " + x + " " + y + " " + z);
    }
}
