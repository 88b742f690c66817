// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

/** A world: its blocks by position (air where none was put), its entities, rules and the sounds played. */
public class World {
    public final boolean field_72995_K;
    public final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    private final GameRules rules = new GameRules();

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Block.AIR);
    }

    public boolean func_72838_d(Entity entity) {
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound,
                              SoundCategory category, float volume, float pitch) {
        sounds.add(sound);
    }

    public GameRules func_82736_K() {
        return rules;
    }
}
