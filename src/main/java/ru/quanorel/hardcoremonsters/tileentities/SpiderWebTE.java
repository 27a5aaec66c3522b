/*
 * Counts update calls and, after a random lifetime of 40 to 199, makes a world call on its own
 * position, only while field_72995_K is false.
 */
package ru.quanorel.hardcoremonsters.tileentities;

import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;

public class SpiderWebTE extends TileEntity implements ITickable {
    private int counter = 0;
    private int lifeTime;

    public SpiderWebTE() {
        Random random = new Random();
        this.lifeTime = random.nextInt(160) + 40;
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            // With the post-increment, a lifetime of 40 triggers on the 41st call.
            if (counter++ >= lifeTime) {
                field_145850_b.func_175698_g(field_174879_c);
            }
        }
    }
}
