package com.cytarel.waterminecart.client;

import com.cytarel.waterminecart.client.render.RenderWaterMinecart;
import com.cytarel.waterminecart.common.CommonProxy;
import com.cytarel.waterminecart.common.EntityWaterMinecart;

import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Used on the client side. preInit registers the renderer of the water minecart.
 */
public class ClientProxy extends CommonProxy {
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityWaterMinecart.class, RenderWaterMinecart::new);
    }
}
