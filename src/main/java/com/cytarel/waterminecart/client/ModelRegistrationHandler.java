/*
 * When models are registered on the client, binds metadata 0 of ModItems.WATER_MINECART to the
 * inventory variant of the waterminecart:water_minecart model. If the item field is still null at
 * that point, nothing is bound and no error is raised.
 */
package com.cytarel.waterminecart.client;

import com.cytarel.waterminecart.WaterMinecartMod;
import com.cytarel.waterminecart.common.ModItems;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = WaterMinecartMod.MODID, value = Side.CLIENT)
public class ModelRegistrationHandler {
    @SubscribeEvent
    public static void onModelRegistry(ModelRegistryEvent event) {
        if (ModItems.WATER_MINECART != null) {
            ModelLoader.setCustomModelResourceLocation(ModItems.WATER_MINECART, 0,
                    new ModelResourceLocation(WaterMinecartMod.MODID + ":water_minecart", "inventory"));
        }
    }
}
