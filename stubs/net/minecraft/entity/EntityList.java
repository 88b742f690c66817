// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Entity classes by name, as a summon command looks them up, and their numeric ids. */
public class EntityList {
    private static final Map<ResourceLocation, Class<? extends Entity>> BY_NAME = new HashMap<>();
    private static final Map<Class<? extends Entity>, Integer> IDS = new HashMap<>();

    public static void register(int id, String name, Class<? extends Entity> clazz, String oldName) {
        BY_NAME.put(new ResourceLocation(name), clazz);
        IDS.put(clazz, id);
    }

    public static int getID(Class<? extends Entity> clazz) {
        return IDS.getOrDefault(clazz, 0);
    }

    public static Class<? extends Entity> getClass(ResourceLocation name) {
        return BY_NAME.get(name);
    }
}
