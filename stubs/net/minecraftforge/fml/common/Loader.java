// Stand-in for Forge 1.12.2's Loader (FML's mod loading): the host's part in the example and the tests; see README.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Loader {
    private static boolean loaded;

    /**
     * Loads the mod once per JVM, as FML does with a mod jar: registers its @Mod.EventBusSubscriber classes, makes
     * the @Mod instance, posts the block then the item registry events, filling the @ObjectHolder fields after
     * each, and posts ModelRegistryEvent (it loads as a client with its integrated server would).
     */
    public static synchronized void load(Class<?> modClass) {
        if (loaded) return;
        loaded = true;
        try {
            List<Class<?>> classes = findClasses(modClass);
            for (Class<?> clazz : classes) {
                if (clazz.isAnnotationPresent(Mod.EventBusSubscriber.class)) MinecraftForge.EVENT_BUS.register(clazz);
            }
            modClass.getDeclaredConstructor().newInstance();
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
            fillObjectHolders(classes);
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
            fillObjectHolders(classes);
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        } catch (Exception e) {
            throw new IllegalStateException("could not load " + modClass, e);
        }
    }

    /** The classes of the mod class's package and those below it, from its code source: a folder or a jar. */
    private static List<Class<?>> findClasses(Class<?> modClass) throws Exception {
        String packagePath = modClass.getPackage().getName().replace('.', '/') + "/";
        URL source = modClass.getProtectionDomain().getCodeSource().getLocation();
        File root = new File(source.toURI());
        List<String> names;
        if (root.isDirectory()) {
            try (Stream<Path> files = Files.walk(root.toPath())) {
                names = files.map(file -> root.toPath().relativize(file).toString().replace(File.separatorChar, '/'))
                        .collect(Collectors.toList());
            }
        } else {
            try (JarFile jar = new JarFile(root)) {
                names = Collections.list(jar.entries()).stream().map(entry -> entry.getName()).collect(Collectors.toList());
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (name.startsWith(packagePath) && name.endsWith(".class")) {
                String className = name.substring(0, name.length() - 6).replace('/', '.');
                classes.add(Class.forName(className, false, modClass.getClassLoader()));
            }
        }
        return classes;
    }

    private static void fillObjectHolders(List<Class<?>> classes) throws IllegalAccessException {
        for (Class<?> clazz : classes) {
            for (Field field : clazz.getDeclaredFields()) {
                GameRegistry.ObjectHolder holder = field.getAnnotation(GameRegistry.ObjectHolder.class);
                if (holder == null || !Modifier.isStatic(field.getModifiers())) continue;
                ResourceLocation key = new ResourceLocation(holder.value());
                Object value = Block.class.isAssignableFrom(field.getType())
                        ? ForgeRegistries.BLOCKS.getValue(key) : ForgeRegistries.ITEMS.getValue(key);
                if (field.getType().isInstance(value)) {
                    field.setAccessible(true);
                    field.set(null, value);
                }
            }
        }
    }
}
