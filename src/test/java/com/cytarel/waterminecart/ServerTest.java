/*
 * Loads the mod once on the server side and drives its gameplay through direct calls and Forge
 * events: placing the item on a rail, ticking carts with riders, hitting and breaking carts,
 * bucket clicks that swap between plain and water carts, and explosions set off by riders. The
 * helpers build worlds, players holding one item, clicks and rail placements. They then read back
 * world.entities, world.sounds, world.blocks and the player's hand and inventory.
 */
package com.cytarel.waterminecart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.cytarel.waterminecart.common.CommonProxy;
import com.cytarel.waterminecart.common.EntityWaterMinecart;
import com.cytarel.waterminecart.common.ModItems;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/** The mod loaded on a dedicated server: J1's server side and the gameplay jobs J4 to J8. */
public class ServerTest {
    /**
     * Every placement clicks this block; railWorld puts an east-west rail here (northSouth false).
     */
    private static final BlockPos RAIL = new BlockPos(10, 64, -3);

    @BeforeClass
    public static void load() throws Exception {
        Loader.load(WaterMinecartMod.class, Side.SERVER);
    }

    @Test
    public void loadsWithoutClientParts() {
        // A server load must leave the proxy a plain CommonProxy and chat commands unrewritten,
        // and it must register no item model even when ModelRegistryEvent is posted.
        assertSame(CommonProxy.class, WaterMinecartMod.proxy.getClass());
        ClientChatEvent chat = new ClientChatEvent("/summon water_minecart");
        MinecraftForge.EVENT_BUS.post(chat);
        assertEquals("/summon water_minecart", chat.getMessage());
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        assertTrue(ModelLoader.MODELS.isEmpty());
    }

    @Test
    public void placesCartOnRail() {
        World world = railWorld(false);
        EntityPlayer player = holding(world, ModItems.WATER_MINECART);
        assertEquals(EnumActionResult.SUCCESS, place(player, world));
        EntityWaterMinecart cart = only(world, EntityWaterMinecart.class);
        // The rail at (10, 64, -3) gives a cart centred on the block: x 10 + 0.5 = 10.5, z -3 +
        // 0.5 = -2.5, y 64 + 0.0625, with yaw 180 on this east-west rail.
        assertEquals(10.5, cart.field_70165_t, 0);
        assertEquals(64.0625, cart.field_70163_u, 0);
        assertEquals(-2.5, cart.field_70161_v, 0);
        assertEquals(180.0F, cart.field_70177_z, 1e-4);
        // Previous yaw and position must equal the current ones, so the new cart has nothing to
        // interpolate from.
        assertEquals(cart.field_70177_z, cart.field_70126_B, 0);
        assertEquals(cart.field_70165_t, cart.field_70169_q, 0);
        assertEquals(cart.field_70163_u, cart.field_70167_r, 0);
        assertEquals(cart.field_70161_v, cart.field_70166_s, 0);
        assertEquals(0, player.hands[0].count);
    }

    @Test
    public void placingSpawnsOnlyOnServerRailAndSparesCreativeStack() {
        World noRail = new World(false);
        EntityPlayer player = holding(noRail, ModItems.WATER_MINECART);
        assertEquals(EnumActionResult.FAIL, place(player, noRail));
        assertTrue(noRail.entities.isEmpty());
        World client = railWorld(true);
        // Without a rail the click fails and spawns nothing; in a client world the click still
        // reports SUCCESS but spawns no entity.
        assertEquals(EnumActionResult.SUCCESS, place(holding(client, ModItems.WATER_MINECART), client));
        assertTrue(client.entities.isEmpty());
        World creative = railWorld(false);
        player = holding(creative, ModItems.WATER_MINECART);
        // Setting field_75098_d on the player's capabilities marks this player as creative: the
        // cart spawns, but the stack keeps its count of 1.
        player.field_71075_bZ.field_75098_d = true;
        place(player, creative);
        only(creative, EntityWaterMinecart.class);
        assertEquals(1, player.hands[0].count);
    }

    @Test
    public void tickKeepsYawOnRailAndCaresForRiders() {
        World world = new World(false);
        world.blocks.put(new BlockPos(0, 64, 0), new BlockRailBase(true));
        EntityWaterMinecart cart = new EntityWaterMinecart(world, 0.5, 64.0625, 0.5);
        // The cart starts at yaw 30 on a north-south rail; one tick must set yaw to -90 and
        // previous yaw to match.
        cart.field_70177_z = 30.0F;
        EntityPlayer player = new EntityPlayer(world);
        // The burning player must be put out and keep health 20, while the enderman, blaze and
        // snowman each drop to 19.
        player.fire = 100;
        EntityLivingBase[] riders = { player, new EntityEnderman(world), new EntityBlaze(world), new EntitySnowman(world) };
        for (EntityLivingBase rider : riders) rider.func_184205_a(cart, true);
        cart.func_70071_h_();
        assertEquals(-90.0F, cart.field_70177_z, 1e-4);
        assertEquals(cart.field_70177_z, cart.field_70126_B, 0);
        assertFalse(player.func_70027_ad());
        assertEquals(20.0F, player.health, 0);
        for (int i = 1; i < riders.length; i++) assertEquals(19.0F, riders[i].health, 0);
    }

    @Test
    public void onlyMovingCartSplashesEverySecond() {
        World world = new World(false);
        EntityWaterMinecart moving = new EntityWaterMinecart(world, 0, 64, 0), still = new EntityWaterMinecart(world, 5, 64, 5);
        // Only the first cart moves, at 0.1 along x; over 40 ticks the two carts must together
        // play exactly two splash sounds.
        moving.field_70159_w = 0.1;
        for (int tick = 0; tick < 40; tick++) {
            moving.func_70071_h_();
            still.func_70071_h_();
        }
        assertEquals(Collections.nCopies(2, SoundEvents.field_187547_bF), world.sounds);
    }

    @Test
    public void hitsSplashAndBreakingDropsOneWaterCart() {
        World world = new World(false);
        EntityWaterMinecart cart = new EntityWaterMinecart(world, 0, 64, 0);
        // Only this first cart is added to the world; its first hit must play one splash sound.
        world.func_72838_d(cart);
        cart.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertEquals(Collections.singletonList(SoundEvents.field_187547_bF), world.sounds);
        while (!cart.field_70128_L) cart.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertSame(ModItems.WATER_MINECART, only(world, EntityItem.class).stack.func_77973_b());

        World noDrops = new World(false);
        // With the doEntityDrops gamerule false, breaking the cart must leave no living item
        // entity.
        noDrops.func_82736_K().values.put("doEntityDrops", false);
        cart = new EntityWaterMinecart(noDrops, 0, 64, 0);
        while (!cart.field_70128_L) cart.func_70097_a(DamageSource.field_76377_j, 1.0F);
        assertTrue(alive(noDrops, EntityItem.class).isEmpty());
    }

    @Test
    public void waterBucketTurnsMinecartIntoWaterCart() {
        World world = new World(false);
        EntityMinecartEmpty vanilla = new EntityMinecartEmpty(world, 0, 64, 0);
        world.func_72838_d(vanilla);
        // The plain cart gets x 0.25, motion x 0.25, the name Tank and a rider, to check what the
        // water cart takes over.
        vanilla.field_70165_t = 0.25;
        vanilla.field_70159_w = 0.25;
        vanilla.func_96094_a("Tank");
        EntityPlayer rider = new EntityPlayer(world);
        rider.func_184205_a(vanilla, true);
        EntityPlayer player = holding(world, Items.field_151131_as);
        PlayerInteractEvent event = click(player, vanilla);
        assertTrue(vanilla.field_70128_L);
        // The replacement keeps the motion, the name and the rider; its x is asserted as 0.5, not
        // the old cart's 0.25.
        EntityWaterMinecart water = only(world, EntityWaterMinecart.class);
        assertEquals(0.5, water.field_70165_t, 0);
        assertEquals(0.25, water.field_70159_w, 0);
        assertEquals("Tank", water.func_95999_t());
        assertSame(water, rider.func_184187_bx());
        // The water bucket stack of one is used up, an empty bucket lands in inventory slot 0, and
        // one sound is played.
        assertEquals(0, player.hands[0].count);
        assertSame(Items.field_151133_ar, player.inventory.get(0).func_77973_b());
        assertEquals(Collections.singletonList(SoundEvents.field_187624_K), world.sounds);
        assertTrue(event.isCanceled());
        assertEquals(EnumActionResult.SUCCESS, event.getCancellationResult());
    }

    @Test
    public void emptyBucketTurnsWaterCartBack() {
        World world = new World(false);
        EntityWaterMinecart water = new EntityWaterMinecart(world, 0, 64, 0);
        EntityPlayer player = holding(world, Items.field_151133_ar);
        assertTrue(click(player, water).isCanceled());
        assertTrue(water.field_70128_L);
        // The surviving cart, found by type EntityMinecartEmpty, must not be a water cart.
        assertFalse(only(world, EntityMinecartEmpty.class) instanceof EntityWaterMinecart);
        assertSame(Items.field_151131_as, player.inventory.get(0).func_77973_b());
        assertEquals(Collections.singletonList(SoundEvents.field_187630_M), world.sounds);

        World creative = new World(false);
        player = holding(creative, Items.field_151133_ar);
        player.field_71075_bZ.field_75098_d = true;
        click(player, new EntityWaterMinecart(creative, 0, 64, 0));
        assertEquals(1, player.hands[0].count);
        assertTrue(player.inventory.isEmpty());
    }

    @Test
    public void bucketThatDoesNotFitOrClientWorldChangesNothing() {
        // Each row pairs a held item with a cart it does not fit: a water bucket on a water cart,
        // an empty bucket on a plain cart, and a plain Item on a plain cart.
        Object[][] clicks = { { Items.field_151131_as, (Function<World, Entity>) w -> new EntityWaterMinecart(w, 0, 64, 0) },
                { Items.field_151133_ar, (Function<World, Entity>) w -> new EntityMinecartEmpty(w, 0, 64, 0) },
                { new Item(), (Function<World, Entity>) w -> new EntityMinecartEmpty(w, 0, 64, 0) } };
        for (Object[] c : clicks) {
            World world = new World(false);
            @SuppressWarnings("unchecked")
            Entity cart = ((Function<World, Entity>) c[1]).apply(world);
            EntityPlayer player = holding(world, (Item) c[0]);
            assertFalse(click(player, cart).isCanceled());
            assertFalse(cart.field_70128_L);
            // The carts are never added to the world, so an empty entity list means nothing new
            // spawned.
            assertTrue(world.entities.isEmpty() && player.inventory.isEmpty() && world.sounds.isEmpty());
        }
        World client = new World(true);
        EntityMinecartEmpty vanilla = new EntityMinecartEmpty(client, 0, 64, 0);
        PlayerInteractEvent event = click(holding(client, Items.field_151131_as), vanilla);
        // In a client world a water bucket on a plain cart is still canceled with SUCCESS, but the
        // cart survives and nothing spawns.
        assertTrue(event.isCanceled());
        assertEquals(EnumActionResult.SUCCESS, event.getCancellationResult());
        assertFalse(vanilla.field_70128_L);
        assertTrue(client.entities.isEmpty());
        assertFalse(click(holding(client, Items.field_151133_ar), new EntitySnowman(client)).isCanceled());
    }

    @Test
    public void explosionByWaterCartRiderBreaksNoBlocks() {
        // Three blocks lie under the blast: an explosion by a water cart rider leaves all 3, while
        // a plain cart rider or a rider of nothing leaves 0.
        assertEquals(3, blocksLeftAfterExplosionBy(w -> new EntityWaterMinecart(w, 0, 64, 0)));
        assertEquals(0, blocksLeftAfterExplosionBy(w -> new EntityMinecartEmpty(w, 0, 64, 0)));
        assertEquals(0, blocksLeftAfterExplosionBy(null));
    }

    /**
     * Puts blocks at y 63 for x -1 to 1, mounts the exploder on whatever ride builds (nothing when
     * ride is null), and explodes at strength 3.0 just above the middle block.
     */
    private static int blocksLeftAfterExplosionBy(Function<World, Entity> ride) {
        World world = new World(false);
        for (int x = -1; x <= 1; x++) world.blocks.put(new BlockPos(x, 63, 0), new Block());
        EntityPlayer exploder = new EntityPlayer(world);
        if (ride != null) exploder.func_184205_a(ride.apply(world), true);
        new Explosion(world, exploder, 0.5, 64, 0.5, 3.0F).explode();
        return world.blocks.size();
    }

    private static World railWorld(boolean remote) {
        World world = new World(remote);
        world.blocks.put(RAIL, new BlockRailBase(false));
        return world;
    }

    /**
     * The item goes into hands[0], the main hand, as a stack of one.
     */
    private static EntityPlayer holding(World world, Item item) {
        EntityPlayer player = new EntityPlayer(world);
        player.hands[0] = new ItemStack(item);
        return player;
    }

    /**
     * Always clicks the top face of RAIL with the main hand, hitting at (0.5, 1.0, 0.5) within the
     * block.
     */
    private static EnumActionResult place(EntityPlayer player, World world) {
        return ModItems.WATER_MINECART.func_180614_a(player, world, RAIL, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    private static PlayerInteractEvent click(EntityPlayer player, Entity target) {
        // Posts an EntityInteractSpecific event and returns it so callers can read whether a
        // handler canceled it.
        PlayerInteractEvent event = new PlayerInteractEvent.EntityInteractSpecific(player, EnumHand.MAIN_HAND, target);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    private static <T extends Entity> List<T> alive(World world, Class<T> type) {
        // Leaves out entities whose dead flag is set, so killed carts are not counted.
        return world.entities.stream().filter(e -> type.isInstance(e) && !e.field_70128_L).map(type::cast).collect(Collectors.toList());
    }

    private static <T extends Entity> T only(World world, Class<T> type) {
        List<T> found = alive(world, type);
        assertEquals(1, found.size());
        return found.get(0);
    }
}
