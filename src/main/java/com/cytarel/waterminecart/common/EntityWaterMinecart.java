/*
 * Rideable cart built on EntityMinecartEmpty, with water behaviour added after the parent's
 * func_70071_h_ runs. That override snaps yaw to a rail, and, only when field_72995_K is false,
 * plays a splash sound on every 20th field_70173_aa value while moving and handles passengers.
 * Burning living passengers are extinguished, and EntityEnderman, EntityBlaze and EntitySnowman
 * passengers take damage. Accepted hits play the same sound, and func_94095_a replaces the
 * parent's drop with the mod's item.
 */
package com.cytarel.waterminecart.common;

import java.util.List;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityMinecart;
import net.minecraft.entity.item.EntityMinecartEmpty;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityWaterMinecart extends EntityMinecartEmpty {

    public EntityWaterMinecart(World worldIn) {
        super(worldIn);
    }

    public EntityWaterMinecart(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    // Тип вагонетки — пассажирская ("rideable")
    @Override
    public EntityMinecart.Type func_184264_v() {
        return EntityMinecart.Type.RIDEABLE;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Определение положения на рельсе

        boolean onRail = false;
        // A non-null func_70489_a result counts as on-rail; otherwise the block state 0.2 below
        // the position is tested with BlockRailBase.func_176563_d.
        Vec3d railPos = this.func_70489_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        if (railPos != null) {
            onRail = true;
        } else {
            BlockPos below = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
            if (BlockRailBase.func_176563_d(this.field_70170_p.func_180495_p(below))) {
                onRail = true;
            }
        }
        if (onRail) {
            alignToRailImmediate();
        }

        // звук всплеска воды раз в секунду во время движения

        if (!this.field_70170_p.field_72995_K && this.field_70173_aa % 20 == 0) {
            // Only one call in 20 reaches this test. For example, field_70159_w 0.02 and
            // field_70179_y 0.025 give 0.0004 + 0.000625 = 0.001025, just over the limit.
            double speed2 = this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y;
            if (speed2 > 0.001D) {
                this.field_70170_p.func_184148_a(
                        null,
                        this.field_70165_t,
                        this.field_70163_u,
                        this.field_70161_v,
                        SoundEvents.field_187547_bF,
                        SoundCategory.NEUTRAL,
                        0.35F, 1.0F
                );
            }
        }

        // Тушим горящих пассажиров и наносим урон мобам, боящимся воды

        if (!this.field_70170_p.field_72995_K && !this.func_184188_bt().isEmpty()) {
            List<Entity> passengers = this.func_184188_bt();
            for (Entity o : passengers) {
                if (o == null) continue;
                // Both checks apply to each passenger on every func_70071_h_ call, not just every
                // 20th, so a burning blaze is extinguished and then takes 1.0 damage each call.
                if (o instanceof EntityLivingBase) {
                    EntityLivingBase el = (EntityLivingBase) o;
                    if (el.func_70027_ad()) {
                        el.func_70066_B();
                    }
                }
                if (o instanceof EntityEnderman
                        || o instanceof EntityBlaze
                        || o instanceof EntitySnowman) {
                    o.func_70097_a(DamageSource.field_76377_j, 1.0F);
                }
            }
        }

    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        boolean result = super.func_70097_a(source, amount);

        if (!this.field_70170_p.field_72995_K && result && !this.field_70128_L && amount > 0.0F) {
            this.field_70170_p.func_184148_a(
                    null,
                    this.field_70165_t,
                    this.field_70163_u,
                    this.field_70161_v,
                    SoundEvents.field_187547_bF,
                    SoundCategory.NEUTRAL,
                    0.35F, 1.0F
            );
        }
        return result;
    }

    // при уничтожении вагонетки выпадает предмет вагонетки с водой
    @Override
    public void func_94095_a(DamageSource source) {
        // The parent's func_94095_a is never called, so the only possible drop is one
        // WATER_MINECART stack. There is none when the doEntityDrops rule is off or the item field
        // is null.
        this.func_70106_y();
        if (field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
            if (ModItems.WATER_MINECART != null) {
                this.func_70099_a(new ItemStack(ModItems.WATER_MINECART), 0.0F);
            }
        }
    }

    // повороты рельс и выравнивание вагонетки
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        alignToRailImmediate();
    }

    public void alignToRail() {
        alignToRailImmediate();
    }

    // Делает вращение моментальным при смене поворота рельса.
    public void alignToRailImmediate() {
        Vec3d pos = this.func_70489_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        try {
            // On a rail found by func_70489_a, points from func_70495_a at offsets 0.3 and -0.3
            // set the direction, each falling back to pos when null. Otherwise, only a rail 0.2
            // below allows the fixed pair x+0.3 and x-0.3, giving dx -0.6 and dz 0, which is a yaw
            // of 180. If both points collapse to pos, the yaw is kept.
            Vec3d p1 = null, p2 = null;
            if (pos != null) {
                p1 = this.func_70495_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.3D);
                p2 = this.func_70495_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, -0.3D);
                if (p1 == null) p1 = pos;
                if (p2 == null) p2 = pos;
            } else {
                BlockPos bp = new BlockPos(this.field_70165_t, this.field_70163_u - 0.2D, this.field_70161_v);
                if (!BlockRailBase.func_176563_d(this.field_70170_p.func_180495_p(bp))) return;
                p1 = new Vec3d(this.field_70165_t + 0.3D, this.field_70163_u, this.field_70161_v);
                p2 = new Vec3d(this.field_70165_t - 0.3D, this.field_70163_u, this.field_70161_v);
            }

            double dx = p2.field_72450_a - p1.field_72450_a;
            double dz = p2.field_72449_c - p1.field_72449_c;
            if (dx == 0.0 && dz == 0.0) return;
            double yaw = Math.atan2(dz, dx) * 180.0 / Math.PI;
            this.field_70177_z = (float) yaw;
            // Setting field_70126_B to the same value makes the partialTicks blend in
            // RenderWaterMinecart return that value, so the turn is drawn at once.
            this.field_70126_B = this.field_70177_z;
        } catch (Throwable ignored) {
        }
    }
}
