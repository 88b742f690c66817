// Stand-in for Forge 1.12.2, which no registry serves: only what the mod calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.util.ResourceLocation;

/** A registry: values by name, each registered under the name it carries. */
public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new HashMap<>();
    private final Function<V, ResourceLocation> nameOf;

    public ForgeRegistry(Function<V, ResourceLocation> nameOf) {
        this.nameOf = nameOf;
    }

    public void register(V value) {
        putObject(nameOf.apply(value), value);
    }

    public void putObject(ResourceLocation name, V value) {
        values.put(name, value);
    }

    public V getValue(ResourceLocation name) {
        return values.get(name);
    }
}
