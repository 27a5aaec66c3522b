// Stand-in for Minecraft 1.12.2's IAttribute; see README.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a(); // getAttributeUnlocalizedName()

    double func_111110_b(); // getDefaultValue()
}
