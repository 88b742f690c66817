// Stand-in for Minecraft 1.12.2, which no registry serves: only what the mod calls.
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;

    public ResourceLocation(String namespace, String path) {
        // Kept as given; Minecraft lowercases namespace and path.
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
