// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class ModelMinecart {
    /** The texture bound when the body was last drawn, null before. */
    public static ResourceLocation drawnWith;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                             float netHeadYaw, float headPitch, float scale) {
        drawnWith = Minecraft.func_71410_x().func_110434_K().bound;
    }
}
