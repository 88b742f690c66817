// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187547_bF = new SoundEvent();
    public static final SoundEvent field_187624_K = new SoundEvent();
    public static final SoundEvent field_187630_M = new SoundEvent();
}
