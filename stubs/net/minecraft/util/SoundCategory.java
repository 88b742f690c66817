// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.util;

public enum SoundCategory { PLAYERS, NEUTRAL }
