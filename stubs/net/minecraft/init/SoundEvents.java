// Stand-in for Minecraft 1.12.2's SoundEvents; see README.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187924_gx = new SoundEvent(new ResourceLocation("entity.witch.throw")); // ENTITY_WITCH_THROW
}
