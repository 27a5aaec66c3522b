// Stand-in for Minecraft 1.12.2's NBTTagCompound: named booleans, floats and strings; see README.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> field_74784_a = new HashMap<>(); // tagMap

    public boolean func_74764_b(String key) { return field_74784_a.containsKey(key); } // hasKey()

    public void func_74757_a(String key, boolean value) { field_74784_a.put(key, value); } // setBoolean()

    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(field_74784_a.get(key)); } // getBoolean()

    public void func_74776_a(String key, float value) { field_74784_a.put(key, value); } // setFloat()

    public float func_74760_g(String key) { // getFloat()
        Object value = field_74784_a.get(key);
        // Reads only a stored float; the game also converts any other numeric tag, such as an int.
        return value instanceof Float ? (Float) value : 0.0F;
    }

    public void func_74778_a(String key, String value) { field_74784_a.put(key, value); } // setString()

    public String func_74779_i(String key) { // getString()
        Object value = field_74784_a.get(key);
        return value instanceof String ? (String) value : "";
    }

    @Override
    public String toString() {
        return field_74784_a.toString();
    }
}
