/*
 * Registers the water minecart item and exposes it through an object holder. The nested Registrar
 * builds one ItemWaterMinecart when items are registered, and WATER_MINECART is filled in
 * afterwards under the same mod id and name, so it reads null until then.
 */
package com.cytarel.waterminecart.common;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@GameRegistry.ObjectHolder(WaterMinecartMod.MODID)
public class ModItems {

    // Filled after registration
    @GameRegistry.ObjectHolder("water_minecart")
    public static final Item WATER_MINECART = null;

    @Mod.EventBusSubscriber(modid = WaterMinecartMod.MODID)
    public static class Registrar {

        @SubscribeEvent
        public static void onRegisterItems(RegistryEvent.Register<Item> event) {
            ItemWaterMinecart item = new ItemWaterMinecart();
            item.setRegistryName(WaterMinecartMod.MODID, "water_minecart");
            item.func_77655_b("water_minecart");
            item.func_77637_a(CreativeTabs.field_78029_e);
            // Each stack holds at most one water minecart.
            item.func_77625_d(1);
            event.getRegistry().register(item);
        }
    }
}
