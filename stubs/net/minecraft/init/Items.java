// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151131_as = new Item();
    public static final Item field_151133_ar = new Item();
    public static final Item field_151143_au = new Item();
}
