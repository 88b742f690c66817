// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public final Map<String, Boolean> values = new HashMap<>();

    public GameRules() {
        values.put("doEntityDrops", true);
    }

    public boolean func_82766_b(String name) {
        return values.getOrDefault(name, false);
    }
}
