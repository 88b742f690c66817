/*
 * Loads the mod once on the client side and checks the result: the proxy and entity registration,
 * the item, the shipped model, texture and language files, the bare-name aliases, the chat rewrite
 * of commands, and the renderer's output. The renderer's output is read back from the static state
 * recorded by Tessellator, BufferBuilder, GlStateManager and ModelMinecart. Because that state is
 * shared across tests, the render checks zero the draw count or clear the transform list before
 * they read it.
 */
package com.cytarel.waterminecart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.cytarel.waterminecart.client.ClientProxy;
import com.cytarel.waterminecart.client.render.RenderWaterMinecart;
import com.cytarel.waterminecart.common.EntityWaterMinecart;
import com.cytarel.waterminecart.common.ItemWaterMinecart;
import com.cytarel.waterminecart.common.ModItems;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelMinecart;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;

/** The mod loaded on the client: J1, J2, J3, J10, J9 and J11. */
public class ClientTest {
    private static Object mod;

    @BeforeClass
    public static void load() throws Exception {
        // Runs once for the whole class, so every test below sees the same registries, renderer
        // map and texture atlas.
        mod = Loader.load(WaterMinecartMod.class, Side.CLIENT);
        // another sprite first, so the water sprite's u and v differ
        Minecraft.func_71410_x().func_147117_R().func_110572_b("minecraft:blocks/stone");
    }

    /**
     * Expects id 1, tracking range 64, update frequency 1 and velocity updates on, and the
     * renderer stored for the entity class must be a RenderWaterMinecart.
     */
    @Test
    public void loadsWithClientProxyEntityAndRenderer() {
        assertSame(mod, WaterMinecartMod.INSTANCE);
        assertTrue(WaterMinecartMod.proxy instanceof ClientProxy);
        EntityRegistry.EntityRegistration entity = EntityRegistry.REGISTRATIONS.get(new ResourceLocation("waterminecart:water_minecart"));
        assertSame(EntityWaterMinecart.class, entity.entityClass);
        assertEquals(1, entity.id);
        assertEquals(64, entity.trackingRange);
        assertEquals(1, entity.updateFrequency);
        assertTrue(entity.sendsVelocityUpdates);
        assertSame(mod, entity.mod);
        assertTrue(renderer() instanceof RenderWaterMinecart);
    }

    @Test
    public void registersItem() {
        Item item = ModItems.WATER_MINECART;
        assertTrue(item instanceof ItemWaterMinecart);
        assertEquals(new ResourceLocation("waterminecart", "water_minecart"), item.getRegistryName());
        assertEquals("water_minecart", item.unlocalizedName);
        assertSame(CreativeTabs.field_78029_e, item.creativeTab);
        assertEquals(1, item.maxStackSize);
    }

    @Test
    public void itemModelTextureAndNameShip() {
        // The model map is keyed by registry name plus "@" and metadata, so "@0" is the model for
        // metadata 0.
        ResourceLocation model = ModelLoader.MODELS.get("waterminecart:water_minecart@0");
        assertEquals("waterminecart:water_minecart#inventory", model.toString());
        // The regex takes the quoted value after "layer0": for "layer0" : "a:b", group 1 is a:b,
        // which the next lines look up as /assets/a/textures/b.png.
        Matcher layer0 = Pattern.compile("\"layer0\"\\s*:\\s*\"([^\"]+)\"").matcher(read("/assets/" + model.namespace + "/models/item/" + model.path + ".json"));
        assertTrue(layer0.find());
        ResourceLocation texture = new ResourceLocation(layer0.group(1));
        assertNotNull(getClass().getResource("/assets/" + texture.namespace + "/textures/" + texture.path + ".png"));
        assertTrue(read("/assets/waterminecart/lang/en_us.lang").contains("item.water_minecart.name="));
    }

    @Test
    public void bareNameResolvesToEntityAndItem() {
        assertSame(EntityWaterMinecart.class, EntityList.getClass(new ResourceLocation("water_minecart")));
        // The item alias is looked up with the namespace minecraft written out, while the entity
        // above is found from the bare name.
        assertSame(ModItems.WATER_MINECART, Item.REGISTRY.getValue(new ResourceLocation("minecraft:water_minecart")));
    }

    /**
     * Only the bare name inside /summon and /give commands gets the waterminecart prefix; plain
     * chat, an already prefixed command and the empty string must come back unchanged.
     */
    @Test
    public void chatAliasNamespacesBareNameInCommandsOnly() {
        assertEquals("/summon waterminecart:water_minecart ~ ~ ~", chat("/summon water_minecart ~ ~ ~"));
        assertEquals("/give @p waterminecart:water_minecart 2", chat("/give @p water_minecart 2"));
        for (String same : new String[] { "my water_minecart is full", "/summon waterminecart:water_minecart ~ ~ ~", "" }) {
            assertEquals(same, chat(same));
        }
    }

    @Test
    public void rendersBodyThenWaterQuad() {
        // Zeroing the shared draw count lets the check below prove that this render drew exactly
        // once.
        Tessellator.func_178181_a().draws = 0;
        render(new EntityWaterMinecart(new World(true), 0, 64, 0));
        assertEquals(new ResourceLocation("minecraft", "textures/entity/minecart.png"), ModelMinecart.drawnWith);
        assertEquals(TextureMap.field_110575_b, Minecraft.func_71410_x().func_110434_K().bound);
        TextureAtlasSprite water = Minecraft.func_71410_x().func_147117_R().func_110572_b("minecraft:blocks/water_still");
        // s is the float 0.497F widened to double, because the vertices are compared exactly,
        // without a tolerance.
        double s = 0.497F, u1 = water.func_94209_e(), v1 = water.func_94206_g(), u2 = water.func_94212_f(), v2 = water.func_94210_h();
        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        // Mode 7 is the OpenGL value of GL_QUADS, so the four vertices form one quad.
        assertEquals(7, buffer.mode);
        assertEquals(1, Tessellator.func_178181_a().draws);
        // The quad lies at y 0.5 facing up, its corners going (-s, s), (s, s), (s, -s), (-s, -s)
        // in x and z, with x mapped to u1 or u2 and z to v2 or v1.
        double[][] expected = { { -s, 0.5, s, u1, v2, 0, 1, 0 }, { s, 0.5, s, u2, v2, 0, 1, 0 },
                { s, 0.5, -s, u2, v1, 0, 1, 0 }, { -s, 0.5, -s, u1, v1, 0, 1, 0 } };
        assertArrayEquals(expected, buffer.vertices.toArray(new double[0][]));
        assertEquals(0, GlStateManager.depth);
    }

    @Test
    public void rollingCartTurnsOnceMoreAboutX() {
        // A cart hit once in a server world must render with exactly one more rotation about the x
        // axis than an unhit cart.
        EntityWaterMinecart hit = new EntityWaterMinecart(new World(false), 0, 64, 0);
        hit.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertEquals(xRotations(new EntityWaterMinecart(new World(true), 0, 64, 0)) + 1, xRotations(hit));
    }

    /**
     * Clears the shared transform list, renders, and counts entries of the form "rotate <angle>
     * 1.0 0.0 0.0", that is, rotations about the x axis only.
     */
    private static long xRotations(EntityWaterMinecart cart) {
        GlStateManager.transforms.clear();
        render(cart);
        return GlStateManager.transforms.stream().filter(t -> t.startsWith("rotate") && t.endsWith(" 1.0 0.0 0.0")).count();
    }

    @SuppressWarnings("unchecked")
    private static void render(EntityWaterMinecart cart) {
        ((Render<EntityWaterMinecart>) renderer()).func_76986_a(cart, 1, 2, 3, 0.0F, 0.0F);
    }

    private static Render<?> renderer() {
        return Minecraft.func_71410_x().renderManager.entityRenderMap.get(EntityWaterMinecart.class);
    }

    private static String chat(String message) {
        ClientChatEvent event = new ClientChatEvent(message);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getMessage();
    }

    private String read(String resource) {
        InputStream in = getClass().getResourceAsStream(resource);
        assertNotNull(resource, in);
        // The \A delimiter makes the whole stream one token; an empty resource would make next()
        // throw NoSuchElementException.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
