// Stand-in for Minecraft 1.12.2's ResourceLocation: "domain:path", equal by value; see README.
package net.minecraft.util;

public class ResourceLocation {
    protected final String field_110626_a; // resourceDomain
    protected final String field_110625_b; // resourcePath

    /**
     * Minecraft lowercases the domain and the path; this stub keeps their case, so names that
     * differ only in case are unequal here.
     */
    public ResourceLocation(String domain, String path) {
        field_110626_a = domain;
        field_110625_b = path;
    }

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':') + 1));
    }

    public String func_110623_a() { return field_110625_b; } // getResourcePath()

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return field_110626_a + ":" + field_110625_b;
    }
}
