// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.util.math;

public class MathHelper {
    /** Wraps an angle into [-180, 180). */
    public static float func_76142_g(float degrees) {
        float d = degrees % 360.0F;
        return d >= 180.0F ? d - 360.0F : d < -180.0F ? d + 360.0F : d;
    }

    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }
}
