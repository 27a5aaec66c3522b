// Stand-in for Minecraft 1.12.2's ModelResourceLocation: "domain:path#variant"; see README.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String field_177519_c; // variant

    public ModelResourceLocation(ResourceLocation location, String variant) {
        super(location.toString());
        // The variant is kept as given; Minecraft lower-cases it and turns an empty one into
        // normal.
        field_177519_c = variant;
    }

    @Override
    public String toString() {
        return super.toString() + "#" + field_177519_c;
    }
}
