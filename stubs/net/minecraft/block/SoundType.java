// Stand-in for Minecraft 1.12.2's SoundType; see README.
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType(new SoundEvent(new ResourceLocation("block.stone.break"))); // STONE
    /**
     * Only a break sound is held, unlike Minecraft's SoundType, which also carries volume, pitch
     * and more sounds.
     */
    private final SoundEvent breakSound;

    public SoundType(SoundEvent breakSound) {
        this.breakSound = breakSound;
    }

    public SoundEvent func_185845_c() { return breakSound; } // getBreakSound()
}
