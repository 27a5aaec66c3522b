// Stand-in for Minecraft 1.12.2's ITickable: ticked by the World each tick; see README.
package net.minecraft.util;

public interface ITickable {
    void func_73660_a(); // update()
}
