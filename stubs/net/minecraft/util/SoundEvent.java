// Stand-in for Minecraft 1.12.2's SoundEvent: a named sound (the stand-in plays none); see README.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation field_187506_b; // soundName

    public SoundEvent(ResourceLocation soundName) {
        field_187506_b = soundName;
    }
}
