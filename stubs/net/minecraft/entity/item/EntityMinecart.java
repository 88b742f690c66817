// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.block.BlockRailBase;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity {
    public enum Type { RIDEABLE }

    private float damage;
    private int rollingAmplitude, rollingDirection = 1;

    public EntityMinecart(World world) {
        super(world);
    }

    public EntityMinecart(World world, double x, double y, double z) {
        this(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    public abstract Type func_184264_v();

    /** A hit on the server adds damage and sets the cart rolling; past 40 the cart is killed. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_70170_p.field_72995_K || field_70128_L) return true;
        rollingDirection = -rollingDirection;
        rollingAmplitude = 10;
        damage += amount * 10.0F;
        if (damage > 40.0F) func_94095_a(source);
        return true;
    }

    public void func_94095_a(DamageSource source) {
        func_70106_y();
        if (field_70170_p.func_82736_K().func_82766_b("doEntityDrops")) {
            func_70099_a(new ItemStack(Items.field_151143_au), 0.0F);
        }
    }

    /** The point on the centre line of the rail at or one block below x,y,z; null off a rail. */
    public Vec3d func_70489_a(double x, double y, double z) {
        return func_70495_a(x, y, z, 0.0D);
    }

    /** That point moved offset along the rail. */
    public Vec3d func_70495_a(double x, double y, double z, double offset) {
        BlockPos rail = railAt(x, y, z);
        if (rail == null) return null;
        boolean northSouth = ((BlockRailBase) field_70170_p.func_180495_p(rail)).northSouth;
        return new Vec3d(northSouth ? rail.func_177958_n() + 0.5D : x + offset, rail.func_177956_o() + 0.0625D,
                northSouth ? z + offset : rail.func_177952_p() + 0.5D);
    }

    private BlockPos railAt(double x, double y, double z) {
        for (BlockPos pos : new BlockPos[] { new BlockPos(x, y, z), new BlockPos(x, y - 1.0D, z) }) {
            if (BlockRailBase.func_176563_d(field_70170_p.func_180495_p(pos))) return pos;
        }
        return null;
    }

    public int func_70496_j() {
        return rollingAmplitude;
    }

    public int func_70493_k() {
        return rollingDirection;
    }

    public float func_70491_i() {
        return damage;
    }
}
