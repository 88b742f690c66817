// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70126_B, field_70125_A, field_70127_C;
    public boolean field_70128_L;
    public int field_70173_aa;
    /** Ticks left burning. */
    public int fire;
    private String customName = "";
    private Entity ridingEntity;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(World world) {
        field_70170_p = world;
    }

    /** Moves by the motion and counts the tick. */
    public void func_70071_h_() {
        // Minecraft's base tick counts fire down and moves nothing; this one leaves fire and adds
        // the motion.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        field_70165_t += field_70159_w;
        field_70163_u += field_70181_x;
        field_70161_v += field_70179_y;
        field_70173_aa++;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public List<Entity> func_184188_bt() {
        return passengers;
    }

    public Entity func_184187_bx() {
        return ridingEntity;
    }

    public boolean func_184205_a(Entity entity, boolean force) {
        // Always succeeds and ignores force, where Minecraft's refuses some mounts, such as the
        // entity already ridden.
        if (ridingEntity != null) ridingEntity.passengers.remove(this);
        ridingEntity = entity;
        entity.passengers.add(this);
        return true;
    }

    public boolean func_145818_k_() {
        return !customName.isEmpty();
    }

    public String func_95999_t() {
        return customName;
    }

    public void func_96094_a(String name) {
        customName = name;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70165_t = x;
        field_70167_r = field_70163_u = y;
        field_70166_s = field_70161_v = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
    }

    public boolean func_70027_ad() {
        return fire > 0;
    }

    public void func_70066_B() {
        fire = 0;
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        // An empty stack is spawned too; Minecraft's returns null for one.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public void onAddedToWorld() {
    }
}
