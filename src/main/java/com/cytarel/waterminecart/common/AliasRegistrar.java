/*
 * Tries to register the bare name water_minecart as an extra name for EntityWaterMinecart and for
 * the mod's item by writing into EntityList and Item.REGISTRY through reflection. The entity and
 * item attempts run independently, and every failure is logged and swallowed, never thrown. Each
 * attempt first looks for a registration method whose parameter types match a known shape and
 * returns after the first call that succeeds. Only if none succeeds does it fall back to putting
 * entries straight into Map fields, chosen by field name or by the types in a map's first entry.
 */
package com.cytarel.waterminecart.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import com.cytarel.waterminecart.WaterMinecartMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class AliasRegistrar {

    private AliasRegistrar() {}

    /**
     * The separate try blocks let the item alias run even when the entity alias throws.
     */
    public static void registerAliases() {
        try {
            registerEntityAlias("water_minecart");
        } catch (Throwable t) {
            System.err.println("[WaterMinecart] Failed to register entity alias: " + t);
            t.printStackTrace();
        }

        try {
            registerItemAlias("water_minecart");
        } catch (Throwable t) {
            System.err.println("[WaterMinecart] Failed to register item alias: " + t);
            t.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private static void registerEntityAlias(String aliasName) {
        try {
            // The one-argument ResourceLocation carries no MODID namespace, unlike the key
            // registerItemAlias uses for its item lookup.
            ResourceLocation aliasKey = new ResourceLocation(aliasName);
            Class<? extends Entity> clazz = EntityWaterMinecart.class;

            //Try registering via EntityList.register (older API).

            try {
                // getDeclaredMethods returns methods in no particular order, so when several
                // overloads match, which one is tried first is not fixed; a failed invoke is
                // caught per method and the scan continues.
                Method[] methods = EntityList.class.getDeclaredMethods();
                for (Method m : methods) {
                    String name = m.getName();
                    if (name.equals("register") || name.equals("registerModEntity")) {
                        m.setAccessible(true);
                        Class<?>[] params = m.getParameterTypes();
                        try {
                            // For the shape (int, String, Class, String), the id comes from
                            // findEntityId and any value at or below 0 becomes 250, so when
                            // neither lookup method exists the alias gets id 250; the last
                            // argument is null.
                            if (params.length == 4 && params[0] == int.class && params[1] == String.class && params[2] == Class.class && params[3] == String.class) {
                                int id = findEntityId(clazz);
                                if (id <= 0) id = 250;
                                m.invoke(null, id, aliasName, clazz, (String) null);
                                System.out.println("[WaterMinecart] Entity alias registered via EntityList.register: " + aliasName);
                                return;
                            }
                            // The first three slots get key, class and name, and invoke throws if
                            // a slot rejects them, which is caught below. Extra slots get 0 for
                            // int, false for boolean and null otherwise, so (ResourceLocation,
                            // Class, String, int, boolean) receives (aliasKey, clazz,
                            // "water_minecart", 0, false); a long or float slot gets null, which
                            // invoke rejects.
                            if (params.length >= 3 && params[0] == ResourceLocation.class) {
                                Object[] args = new Object[params.length];
                                args[0] = aliasKey;
                                args[1] = clazz;
                                args[2] = aliasName;
                                for (int i = 3; i < params.length; i++) {
                                    Class<?> p = params[i];
                                    if (p == int.class) args[i] = 0;
                                    else if (p == boolean.class) args[i] = false;
                                    else args[i] = null;
                                }
                                m.invoke(null, args);
                                System.out.println("[WaterMinecart] Entity alias registered via EntityList.register(ResourceLocation...): " + aliasName);
                                return;
                            }
                        } catch (Throwable e) {
                            // pass to next
                        }
                    }
                }
            } catch (Throwable e) {
                // ignore
            }

            // inject into un-named map (only if target map appears empty)
            Field[] fields = EntityList.class.getDeclaredFields();
            // injected records whether any map took an entry; the loop does not stop at the first
            // success, so several maps can be written.
            boolean injected = false;
            for (Field f : fields) {
                try {
                    f.setAccessible(true);
                    // Passing null reads static fields only; an instance field throws, and the
                    // per-field catch absorbs that.
                    Object raw = f.get(null);
                    if (!(raw instanceof Map)) continue;

                    Map<Object, Object> map = (Map<Object, Object>) raw;

                    // Skip maps that are not empty unless keys are obviously compatible.

                    if (map.isEmpty()) {
                        // An empty map gives no sample, so the lowercased field name picks the
                        // direction. "stringToClassMapping" becomes "stringtoclassmapping" and
                        // gets alias to class, while "classToStringMapping" fails the first test
                        // and gets class to alias. A name matching neither test is left untouched.
                        String nm = f.getName().toLowerCase();
                        // prefer names like "stringToClassMapping" or "stringToSelectedClassMapping"
                        if (nm.startsWith("string") && (nm.contains("class") || nm.contains("mapping"))) {
                            // try to put alias -> class
                            try {
                                map.put(aliasName, clazz);
                                injected = true;
                            } catch (Throwable e) {}
                        } else if (nm.contains("class") && nm.contains("string")) {
                            // classToString mapping: class -> aliasName
                            try {
                                map.put(clazz, aliasName);
                                injected = true;
                            } catch (Throwable e) {}
                        }
                    } else {
                        // map not empty: inspect first entry to decide if it will accept string keys/values
                        Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator();
                        if (!it.hasNext()) continue;
                        // Only the key and value types of the first entry the iterator yields
                        // decide the map's shape.
                        Map.Entry<Object, Object> sample = it.next();
                        Object key = sample.getKey();
                        Object val = sample.getValue();
                        // if keys look like strings and values are Class -> inject string->class
                        if (key instanceof String && val instanceof Class) {
                            try {
                                map.put(aliasName, clazz);
                                injected = true;
                            } catch (Throwable e) {}
                        }
                        // if keys are Class and values are String -> inject class->string, keeping a name the class already has
                        else if (key instanceof Class && val instanceof String) {
                            try {
                                // injected becomes true only when putIfAbsent returns null, that
                                // is, when the alias was actually stored.
                                if (map.putIfAbsent(clazz, aliasName) == null) injected = true;
                            } catch (Throwable e) {}
                        }
                        // otherwise skip
                        else if (key instanceof Integer && val instanceof Class) {
                            // probably entity-egg info or id->class mapping; skip safe
                        }
                        // else unknown map shape -> skip
                    }
                } catch (Throwable e) {
                    // ignore problems with reflection; don't abort
                }
            }

            // Both outcomes only log, and the method returns normally either way.
            if (injected) {
                System.out.println("[WaterMinecart] Entity alias attempted via safe map injection for: " + aliasName);
            } else {
                System.err.println("[WaterMinecart] Entity alias injection didn't find a safe target map. Alias may not be available without full registry support.");
            }
        } catch (Throwable t) {
            System.err.println("[WaterMinecart] Exception while registering entity alias: " + t);
            t.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private static void registerItemAlias(String aliasName) {
        try {
            // Prefer a statically registered item instance
            Item item = ModItems.WATER_MINECART;
            if (item == null) {
                try {
                    ResourceLocation rl = new ResourceLocation(WaterMinecartMod.MODID, aliasName);
                    item = ForgeRegistries.ITEMS.getValue(rl);
                } catch (Throwable e) { /* ignore */ }
            }
            if (item == null) {
                System.err.println("[WaterMinecart] Cannot register item alias: item instance not found.");
                return;
            }

            // Get the actual registry field Item.REGISTRY (RegistryNamespaced)
            Object registry = getFieldValue(Item.class, "REGISTRY");
            if (registry == null) {
                System.err.println("[WaterMinecart] Item.REGISTRY not found; cannot register alias.");
                return;
            }

            boolean done = false;

            //try to call register(int, ResourceLocation, Object), register(ResourceLocation, Object) or putObject(ResourceLocation, Object)
            try {
                // getMethods lists public methods, including inherited ones, unlike the
                // getDeclaredMethods scan used for entities. The first shape that invokes without
                // throwing sets done and ends the loop.
                Method[] ms = registry.getClass().getMethods();
                for (Method m : ms) {
                    if (!m.getName().equals("register") && !m.getName().equals("putObject")) continue;
                    Class<?>[] params = m.getParameterTypes();
                    try {
                        // The alias is passed with the item's existing id from getIDForObject; a
                        // null id fails the Integer unboxing and the scan moves on. A
                        // two-parameter register or putObject receives just the alias key and the
                        // item.
                        if (m.getName().equals("register") && params.length == 3 && params[0] == int.class && params[1] == ResourceLocation.class) {
                            // register(int, ResourceLocation, Object) — reuse the item's existing id via "getIDForObject"
                            Method getId = registry.getClass().getMethod("getIDForObject", Object.class);
                            int id = (Integer) getId.invoke(registry, item);
                            m.invoke(registry, id, new ResourceLocation(aliasName), item);
                            done = true;
                            break;
                        }
                        if (m.getName().equals("register") && params.length == 2 && params[0] == ResourceLocation.class) {
                            m.invoke(registry, new ResourceLocation(aliasName), item);
                            done = true;
                            break;
                        }
                        if (m.getName().equals("putObject") && params.length == 2 && params[0] == ResourceLocation.class) {
                            m.invoke(registry, new ResourceLocation(aliasName), item);
                            done = true;
                            break;
                        }
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable ignored) { }

            if (done) {
                System.out.println("[WaterMinecart] Registered item alias (no-namespace): " + aliasName);
                return;
            }

            //inject into maps with the same safety check
            try {
                // getDeclaredFields covers only fields of the registry's own runtime class, not
                // inherited ones; the first qualifying map receives the alias and the method
                // returns.
                Field[] rf = registry.getClass().getDeclaredFields();
                for (Field f : rf) {
                    try {
                        f.setAccessible(true);
                        Object raw = f.get(registry);
                        if (!(raw instanceof Map)) continue;
                        Map<Object,Object> m = (Map<Object,Object>) raw;
                        if (m.isEmpty()) continue;
                        // sample first candidate
                        Map.Entry<Object,Object> sample = m.entrySet().iterator().next();
                        Object k = sample.getKey();
                        Object v = sample.getValue();
                        // if keys are ResourceLocation and values are objects of same registry type (Item), inject
                        if (k instanceof ResourceLocation && v != null && v.getClass().isAssignableFrom(item.getClass())) {
                            m.put(new ResourceLocation(aliasName), item);
                            System.out.println("[WaterMinecart] Put item alias via safe map injection: " + aliasName);
                            return;
                        }
                        // sometimes key may be ResourceLocation and value Item
                        if (k instanceof ResourceLocation && v instanceof Item) {
                            m.put(new ResourceLocation(aliasName), item);
                            System.out.println("[WaterMinecart] Put item alias via safe map injection (item): " + aliasName);
                            return;
                        }
                    } catch (Throwable ignored) {}
                }

            } catch (Throwable ignored) {}

            System.err.println("[WaterMinecart] Failed to register item alias by any known method.");
        } catch (Throwable t) {
            System.err.println("[WaterMinecart] Exception while registering item alias: " + t);
            t.printStackTrace();
        }
    }

     // Reflection utilities (safe)
    private static int findEntityId(Class<? extends Entity> clazz) {
        // Try various method names used across versions
        try {
            // Tries getIDFromClass, then getID, each a static method taking a Class. The first
            // that exists and returns an Integer wins; anything else yields 0.
            Method m = EntityList.class.getDeclaredMethod("getIDFromClass", Class.class);
            m.setAccessible(true);
            Object o = m.invoke(null, clazz);
            if (o instanceof Integer) return ((Integer) o).intValue();
        } catch (Throwable ignored) {}
        // try to get id through common helper names
        try {
            Method m = EntityList.class.getDeclaredMethod("getID", Class.class);
            m.setAccessible(true);
            Object o = m.invoke(null, clazz);
            if (o instanceof Integer) return ((Integer) o).intValue();
        } catch (Throwable ignored) {}
        return 0;
    }

    /**
     * Reads a static field declared directly on cls. Any Throwable becomes null, so callers cannot
     * tell a missing field from one holding null.
     */
    private static Object getFieldValue(Class<?> cls, String fieldName) {
        try {
            Field f = cls.getDeclaredField(fieldName);
            f.setAccessible(true);
            return f.get(null);
        } catch (Throwable t) {
            return null;
        }
    }
}
