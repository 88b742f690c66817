// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistry;

public class Item {
    /** The item registry; Forge's item registry is this same one. */
    public static final ForgeRegistry<Item> REGISTRY = new ForgeRegistry<>(Item::getRegistryName);

    private ResourceLocation registryName;
    public String unlocalizedName;
    public CreativeTabs creativeTab;
    public int maxStackSize = 64;

    public Item setRegistryName(String namespace, String path) {
        // Setting it a second time just replaces it here; Forge throws for an entry that already
        // has a name.
        registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_77625_d(int size) {
        maxStackSize = size;
        return this;
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand,
                                          EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }
}
