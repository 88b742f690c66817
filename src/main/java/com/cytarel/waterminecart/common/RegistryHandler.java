/*
 * Registers EntityWaterMinecart with Forge under the mod's water_minecart name with numeric id 1.
 * Nothing here subscribes to an event, so the mod must call registerEntities during setup.
 */
package com.cytarel.waterminecart.common;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.EntityRegistry;

public final class RegistryHandler {
    private RegistryHandler() {}

    public static void registerEntities() {
        // The numeric id only has to be unique among this mod's own entities.
        int id = 1;
        EntityRegistry.registerModEntity(
                new ResourceLocation(WaterMinecartMod.MODID, "water_minecart"),
                EntityWaterMinecart.class,
                "water_minecart",
                id,
                WaterMinecartMod.INSTANCE, // @Mod instance
                64,                        // trackingRange
                1,                         // updateFrequency
                true                      // sendsVelocityUpdates
        );
    }
}
