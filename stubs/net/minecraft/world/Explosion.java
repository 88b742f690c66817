// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x, y, z;
    private final float size;
    public final List<BlockPos> affectedBlocks = new ArrayList<>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    /** Collects the blocks within its size, posts Detonate, then turns what is still listed to air. */
    public void explode() {
        for (BlockPos p : world.blocks.keySet()) {
            double dx = p.func_177958_n() + 0.5D - x, dy = p.func_177956_o() + 0.5D - y, dz = p.func_177952_p() + 0.5D - z;
            if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= size) affectedBlocks.add(p);
        }
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(world, this));
        affectedBlocks.forEach(world.blocks::remove);
    }
}
