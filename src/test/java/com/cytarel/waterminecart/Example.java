/*
 * Loads the mod on the client side and prints what it registered: the entity registration's class,
 * id, tracking range, update frequency and velocity flag, the item with its class and model, the
 * proxy and renderer classes, and what the bare name water_minecart resolves to as entity and
 * item.
 */
package com.cytarel.waterminecart;

import com.cytarel.waterminecart.common.EntityWaterMinecart;
import com.cytarel.waterminecart.common.ModItems;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The start: loads the mod on the client through the stand-in's loader and prints what it registered.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Loader.load(WaterMinecartMod.class, Side.CLIENT);
        ResourceLocation name = new ResourceLocation(WaterMinecartMod.MODID, "water_minecart");
        EntityRegistry.EntityRegistration entity = EntityRegistry.REGISTRATIONS.get(name);
        // With no registration under waterminecart:water_minecart, entity is null and this line
        // throws NullPointerException.
        System.out.println("entity " + name + ": " + entity.entityClass.getName() + ", id " + entity.id
                + ", tracking " + entity.trackingRange + " blocks every " + entity.updateFrequency
                + " tick(s), velocity " + entity.sendsVelocityUpdates);
        System.out.println("item " + ModItems.WATER_MINECART.getRegistryName() + " ("
                + ModItems.WATER_MINECART.getClass().getSimpleName() + "), model "
                + ModelLoader.MODELS.get(name + "@0"));
        System.out.println("proxy " + WaterMinecartMod.proxy.getClass().getName());
        System.out.println("renderer " + Minecraft.func_71410_x().renderManager.entityRenderMap
                .get(EntityWaterMinecart.class).getClass().getName());
        ResourceLocation alias = new ResourceLocation("water_minecart");
        // The bare name is looked up in both registries; if either lookup finds nothing, the
        // chained call throws NullPointerException.
        System.out.println("alias water_minecart: entity " + EntityList.getClass(alias).getName()
                + ", item " + Item.REGISTRY.getValue(alias).getRegistryName());
    }
}
