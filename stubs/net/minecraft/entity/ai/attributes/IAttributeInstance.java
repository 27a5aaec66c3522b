// Stand-in for Minecraft 1.12.2's IAttributeInstance: a base value (there are no modifiers here); see README.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
    double func_111125_b(); // getBaseValue()

    void func_111128_a(double baseValue); // setBaseValue()

    double func_111126_e(); // getAttributeValue()
}
