package com.cytarel.waterminecart.common;

import java.util.ArrayList;
import java.util.List;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Handles swapping between vanilla Minecart and Water Minecart at the moment
 * of right-click with the appropriate bucket.
 *
 * Client-side: cancel + return SUCCESS, without changing state.
 * Server-side: perform the swap and consume the bucket (creative-safe).
 */
@Mod.EventBusSubscriber(modid = WaterMinecartMod.MODID)
public class InteractionHandler {

    /**
     * Runs for each hand's interaction with an entity. It returns without cancelling unless the
     * held stack passes one of the two bucket checks and the target is a plain or water cart that
     * is not already the type that bucket produces.
     */
    @SubscribeEvent
    public static void onRightClickEntity(PlayerInteractEvent.EntityInteractSpecific e) {
        final EntityPlayer player = e.getEntityPlayer();

        final ItemStack held = player.func_184586_b(e.getHand());
        final boolean isWaterBucket = !held.func_190926_b() && held.func_77973_b() == Items.field_151131_as;
        final boolean isEmptyBucket = !held.func_190926_b() && held.func_77973_b() == Items.field_151133_ar;
        if (!isWaterBucket && !isEmptyBucket) return;

        // If target already matches desired type, do nothing
        if (e.getTarget() instanceof EntityWaterMinecart && isWaterBucket) return;
        // The instanceof exclusion keeps a water cart from counting as a plain cart, here and in
        // the swap branch below.
        if (e.getTarget() instanceof EntityMinecartEmpty && !(e.getTarget() instanceof EntityWaterMinecart) && isEmptyBucket) return;
        // Any other entity, such as a cow or a chest cart, keeps its own handling.
        if (!(e.getTarget() instanceof EntityMinecartEmpty)) return;

        // === Client: cancel and report success, but don't change state ===
        if (e.getWorld().field_72995_K) {
            // The click is cancelled on both sides so that no other handling follows it. Only the
            // server branch changes the world.
            e.setCanceled(true);
            // A failure here is swallowed, because the cancellation has already been applied.
            try {
                e.setCancellationResult(EnumActionResult.SUCCESS);
            } catch (Throwable ignored) {}
            return;
        }

        // === Server: real swap ===

        // Vanilla -> Water with water bucket
        if (e.getTarget() instanceof EntityMinecartEmpty && !(e.getTarget() instanceof EntityWaterMinecart) && isWaterBucket) {
            EntityMinecartEmpty vanilla = (EntityMinecartEmpty) e.getTarget();

            // Snapshot passengers
            List<Entity> passengers = new ArrayList<>(vanilla.func_184188_bt());

            // Source pose
            final double srcPosX = vanilla.field_70165_t, srcPosY = vanilla.field_70163_u, srcPosZ = vanilla.field_70161_v;
            final double srcPrevX = vanilla.field_70169_q, srcPrevY = vanilla.field_70167_r, srcPrevZ = vanilla.field_70166_s;
            final float srcYaw = vanilla.field_70177_z, srcPrevYaw = vanilla.field_70126_B, srcPitch = vanilla.field_70125_A;

            // Predict post-tick position along src trajectory
            final double predX = srcPosX + (srcPosX - srcPrevX);
            final double predY = srcPosY + (srcPosY - srcPrevY);
            final double predZ = srcPosZ + (srcPosZ - srcPrevZ);

            // Create replacement at predicted coordinates
            EntityWaterMinecart water = new EntityWaterMinecart(vanilla.field_70170_p, predX, predY, predZ);

            // Carry momentum
            water.field_70159_w = vanilla.field_70159_w;
            water.field_70181_x = vanilla.field_70181_x;
            water.field_70179_y = vanilla.field_70179_y;

            // Custom name
            if (vanilla.func_145818_k_()) water.func_96094_a(vanilla.func_95999_t());

            // Restore pose + interpolation base
            water.func_70012_b(predX, predY, predZ, srcYaw, srcPitch);
            // These are set after the positioning call, so the source's previous pose is what
            // remains as the interpolation start.
            water.field_70169_q = srcPrevX; water.field_70167_r = srcPrevY; water.field_70166_s = srcPrevZ;
            water.field_70126_B = srcPrevYaw; water.field_70127_C = srcPitch;

            // Spawn replacement
            vanilla.field_70170_p.func_72838_d(water);

            // Reattach passengers
            for (Entity p : passengers) {
                // Null passengers are skipped, as are those with field_70128_L set.
                if (p != null && !p.field_70128_L) p.func_184205_a(water, true);
            }

            // Remove source, consume one bucket (creative-safe)
            vanilla.func_70106_y();
            if (!player.field_71075_bZ.field_75098_d) {
                held.func_190918_g(1);
                ItemStack empty = new ItemStack(Items.field_151133_ar);
                if (!player.func_191521_c(empty)) player.func_70099_a(empty, 0.0F);
            }

            // Sounds
            water.field_70170_p.func_184148_a(null, water.field_70165_t, water.field_70163_u, water.field_70161_v,
                    SoundEvents.field_187624_K, SoundCategory.PLAYERS, 0.8f, 1.0f);

            // Cancel and report success
            e.setCanceled(true);
            try { e.setCancellationResult(EnumActionResult.SUCCESS); } catch (Throwable ignored) {}
            return;
        }

        // Water -> Vanilla with empty bucket
        if (e.getTarget() instanceof EntityWaterMinecart && isEmptyBucket) {
            // This mirrors the branch above in the opposite direction and hands back the other
            // bucket.
            EntityWaterMinecart water = (EntityWaterMinecart) e.getTarget();

            List<Entity> passengers = new ArrayList<>(water.func_184188_bt());

            final double srcPosX = water.field_70165_t, srcPosY = water.field_70163_u, srcPosZ = water.field_70161_v;
            final double srcPrevX = water.field_70169_q, srcPrevY = water.field_70167_r, srcPrevZ = water.field_70166_s;
            final float srcYaw = water.field_70177_z, srcPrevYaw = water.field_70126_B, srcPitch = water.field_70125_A;

            final double predX = srcPosX + (srcPosX - srcPrevX);
            final double predY = srcPosY + (srcPosY - srcPrevY);
            final double predZ = srcPosZ + (srcPosZ - srcPrevZ);

            EntityMinecartEmpty vanilla = new EntityMinecartEmpty(water.field_70170_p, predX, predY, predZ);

            vanilla.field_70159_w = water.field_70159_w;
            vanilla.field_70181_x = water.field_70181_x;
            vanilla.field_70179_y = water.field_70179_y;

            if (water.func_145818_k_()) vanilla.func_96094_a(water.func_95999_t());

            vanilla.func_70012_b(predX, predY, predZ, srcYaw, srcPitch);
            vanilla.field_70169_q = srcPrevX; vanilla.field_70167_r = srcPrevY; vanilla.field_70166_s = srcPrevZ;
            vanilla.field_70126_B = srcPrevYaw; vanilla.field_70127_C = srcPitch;

            water.field_70170_p.func_72838_d(vanilla);

            for (Entity p : passengers) {
                if (p != null && !p.field_70128_L) p.func_184205_a(vanilla, true);
            }

            water.func_70106_y();
            if (!player.field_71075_bZ.field_75098_d) {
                held.func_190918_g(1);
                ItemStack filled = new ItemStack(Items.field_151131_as);
                if (!player.func_191521_c(filled)) player.func_70099_a(filled, 0.0F);
            }

            water.field_70170_p.func_184148_a(null, vanilla.field_70165_t, vanilla.field_70163_u, vanilla.field_70161_v,
                    SoundEvents.field_187630_M, SoundCategory.PLAYERS, 0.8f, 1.0f);

            e.setCanceled(true);
            try { e.setCancellationResult(EnumActionResult.SUCCESS); } catch (Throwable ignored) {}
        }
    }

    /**
     * Returns the heading of the horizontal motion in degrees. For example, mx=0 and mz=0.5 give
     * 90. Below a squared speed of 1e-6 (about 0.001 per tick), or on any error, it keeps the
     * source's current yaw.
     */
    private static float computeSpawnYawFromSource(Entity src) {
        try {
            double mx = src.field_70159_w, mz = src.field_70179_y;
            double speed2 = mx * mx + mz * mz;
            if (speed2 > 1.0e-6) {
                return (float)(Math.atan2(mz, mx) * 180.0 / Math.PI);
            }
            return src.field_70177_z;
        } catch (Throwable t) {
            return src.field_70177_z;
        }
    }
}
