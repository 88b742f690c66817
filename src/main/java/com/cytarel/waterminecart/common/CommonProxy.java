/*
 * Base proxy whose preInit and init, called by WaterMinecartMod, do nothing.
 */
package com.cytarel.waterminecart.common;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class CommonProxy {
    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init() {
    }
}
