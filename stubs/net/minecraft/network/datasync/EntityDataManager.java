// Stand-in for Minecraft 1.12.2's EntityDataManager: an entity's synced values by key (nothing is sent); see README.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

public class EntityDataManager {
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public <T> void func_187214_a(DataParameter<T> key, T value) { entries.put(key, value); } // register()

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) { return (T) entries.get(key); } // get()

    public <T> void func_187227_b(DataParameter<T> key, T value) { entries.put(key, value); } // set()
}
