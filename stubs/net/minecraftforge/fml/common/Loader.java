// Stand-in for Forge 1.12.2, which no registry serves: its loader, doing Forge's part for one mod on one side.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    public static Object load(Class<?> modClass, Side side) throws Exception {
        return load(modClass, side, true);
    }

    /** registerItems false sets the scene of an item registration that never came. */
    public static Object load(Class<?> modClass, Side side, boolean registerItems) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        for (Field f : modClass.getFields()) {
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            if (proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getConstructor().newInstance());
        }
        List<Class<?>> classes = scan(modClass);
        String modid = modClass.getAnnotation(Mod.class).modid();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.modid().equals(modid) && Arrays.asList(s.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
        }
        call(mod, new FMLPreInitializationEvent());
        // Only the item registry's event is posted; Forge posts one for each registry, blocks
        // before items.
        if (registerItems) MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        // Only fields carrying their own ObjectHolder are filled, and only from the item registry;
        // Forge also fills every public static final field of a class-level holder and picks the
        // registry by the field's type.
        for (Class<?> c : classes) {
            for (Field f : c.getDeclaredFields()) {
                GameRegistry.ObjectHolder holder = f.getAnnotation(GameRegistry.ObjectHolder.class);
                if (holder == null) continue;
                String name = holder.value().contains(":") ? holder.value() : c.getAnnotation(GameRegistry.ObjectHolder.class).value() + ":" + holder.value();
                setStaticFinal(f, ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
            }
        }
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().renderManager);
        }
        call(mod, new FMLInitializationEvent());
        return mod;
    }

    /** The mod's own classes: those in its package and below, where its class was loaded from. */
    private static List<Class<?>> scan(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', File.separatorChar)))) {
            for (Path p : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), true, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static void call(Object mod, Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
        }
    }

    /** Java 17 lets no reflection set a static final field, so this goes through sun.misc.Unsafe. */
    private static void setStaticFinal(Field f, Object value) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, f);
        Object offset = unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, f);
        unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
    }
}
