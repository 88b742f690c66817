// Stand-in for Forge 1.12.2, which no registry serves: only what the mod calls.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
    private final World world;
    private final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion) {
        this.world = world;
        this.explosion = explosion;
    }

    public Explosion getExplosion() {
        return explosion;
    }

    public static class Detonate extends ExplosionEvent {
        public Detonate(World world, Explosion explosion) {
            super(world, explosion);
        }

        /** The explosion's own list: what is taken out of it stays standing. */
        public List<BlockPos> getAffectedBlocks() {
            return getExplosion().affectedBlocks;
        }
    }
}
