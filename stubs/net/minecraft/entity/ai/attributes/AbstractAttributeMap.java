// Stand-in for Minecraft 1.12.2's AbstractAttributeMap: an entity's attribute instances; see README.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each registered attribute to an instance with only a base value, returned as the attribute
 * value with no modifiers applied, unlike Minecraft.
 */
public class AbstractAttributeMap {
    private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

    public IAttributeInstance func_111150_b(IAttribute attribute) { // registerAttribute()
        IAttributeInstance instance = new IAttributeInstance() {
            private double baseValue = attribute.func_111110_b();

            public double func_111125_b() { return baseValue; } // getBaseValue()

            public void func_111128_a(double value) { baseValue = value; } // setBaseValue()

            public double func_111126_e() { return baseValue; } // getAttributeValue()
        };
        instances.put(attribute, instance);
        return instance;
    }

    public IAttributeInstance func_111151_a(IAttribute attribute) { return instances.get(attribute); } // getAttributeInstance()
}
