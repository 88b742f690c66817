// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.item;

import net.minecraft.entity.item.EntityMinecart;

public class ItemMinecart extends Item {
    public ItemMinecart(EntityMinecart.Type type) {
    }
}
