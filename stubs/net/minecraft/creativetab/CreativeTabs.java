// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.creativetab;

public class CreativeTabs {
    public static final CreativeTabs field_78029_e = new CreativeTabs();
}
