// Stand-in for Minecraft 1.12.2's PotionType: a named kind of potion item; see README.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

public class PotionType {
    private static final Map<String, PotionType> field_185176_a = new HashMap<>(); // REGISTRY
    private final String field_185179_d; // baseName

    public PotionType(String baseName) {
        field_185179_d = baseName;
        field_185176_a.put(baseName, this);
    }

    public static PotionType func_185168_a(String name) { return field_185176_a.get(name); } // getPotionTypeForName()

    @Override
    public String toString() {
        return field_185179_d;
    }
}
