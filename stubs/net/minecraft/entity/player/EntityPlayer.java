// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<ItemStack> inventory = new ArrayList<>();

    public EntityPlayer(World world) {
        super(world);
    }

    public boolean func_191521_c(ItemStack stack) {
        return inventory.add(stack);
    }
}
