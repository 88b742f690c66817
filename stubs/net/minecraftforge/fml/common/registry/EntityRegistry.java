// Stand-in for Forge 1.12.2, which no registry serves: only what the mod calls.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final Map<ResourceLocation, EntityRegistration> REGISTRATIONS = new HashMap<>();

    public static class EntityRegistration {
        public final Class<? extends Entity> entityClass;
        public final String name;
        public final int id, trackingRange, updateFrequency;
        public final Object mod;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange,
                           int updateFrequency, boolean sendsVelocityUpdates) {
            this.entityClass = entityClass;
            this.name = name;
            this.id = id;
            this.mod = mod;
            this.trackingRange = trackingRange;
            this.updateFrequency = updateFrequency;
            this.sendsVelocityUpdates = sendsVelocityUpdates;
        }
    }

    /** Records the registration and makes the class known to EntityList under its registry name. */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass,
                                         String entityName, int id, Object mod, int trackingRange,
                                         int updateFrequency, boolean sendsVelocityUpdates) {
        REGISTRATIONS.put(registryName, new EntityRegistration(entityClass, entityName, id, mod, trackingRange,
                updateFrequency, sendsVelocityUpdates));
        // Forge keeps this id per mod and lets its entity registry assign the entity's id, while
        // this stub hands the id straight to EntityList and stores mod unchecked.
        EntityList.register(id, registryName.toString(), entityClass, null);
    }
}
