/*
 * Forge entry point: pre-initialization registers entities through RegistryHandler and then calls
 * the proxy, and initialization registers the water_minecart aliases and then calls the proxy
 * again. Forge fills proxy with ClientProxy on the client and CommonProxy on a dedicated server,
 * and fills INSTANCE with the mod object.
 */
package com.cytarel.waterminecart;

import com.cytarel.waterminecart.common.AliasRegistrar;
import com.cytarel.waterminecart.common.CommonProxy;
import com.cytarel.waterminecart.common.RegistryHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
        modid = WaterMinecartMod.MODID,
        name = WaterMinecartMod.NAME,
        version = WaterMinecartMod.VERSION,
        acceptedMinecraftVersions = "[1.12.2]"
)
public class WaterMinecartMod {
    public static final String MODID = "waterminecart";
    public static final String NAME = "Water Minecart";
    public static final String VERSION = "1.1.0";

    @SidedProxy(
            clientSide = "com.cytarel.waterminecart.client.ClientProxy",
            serverSide = "com.cytarel.waterminecart.common.CommonProxy"
    )
    public static CommonProxy proxy;

    @Mod.Instance
    public static WaterMinecartMod INSTANCE;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        RegistryHandler.registerEntities();
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Runs after preInit's entity registration; AliasRegistrar logs its own failures instead
        // of throwing them.
        AliasRegistrar.registerAliases();
        proxy.init();
    }
}
