// Stand-in for Forge 1.12.2's ForgeRegistry: the one IForgeRegistry, a map by registry name; see README.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalStateException("no registry name: " + value);
        if (entries.putIfAbsent(value.getRegistryName(), value) != null) {
            throw new IllegalStateException("registered twice: " + value.getRegistryName());
        }
    }

    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }
}
