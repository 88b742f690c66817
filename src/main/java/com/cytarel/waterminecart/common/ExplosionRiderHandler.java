package com.cytarel.waterminecart.common;

import java.lang.reflect.Field;
import java.util.List;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = WaterMinecartMod.MODID)
public final class ExplosionRiderHandler {

    private ExplosionRiderHandler() {}

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate detonate) {
        if (detonate == null) return;

        Explosion explosion = detonate.getExplosion();
        if (explosion == null) return;

        Entity entity = findExplosionSource(explosion);
        if (entity == null) return;

        if (!(entity.func_184187_bx() instanceof EntityWaterMinecart)) {
            return;
        }

        List<BlockPos> affectedBlocks = detonate.getAffectedBlocks();
        if (affectedBlocks != null) {
            affectedBlocks.clear();
        }
    }

    private static Entity findExplosionSource(Explosion explosion) {
        // Returns the first non-null value among declared Explosion fields typed as Entity or a
        // subtype. getDeclaredFields has no fixed order, and a null value or access failure moves
        // on to the next field.
        for (Field field : Explosion.class.getDeclaredFields()) {
            if (Entity.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    Object o = field.get(explosion);
                    if (o instanceof Entity) {
                        return (Entity) o;
                    }
                } catch (IllegalAccessException ignored) { }
            }
        }
        return null;
    }
}
