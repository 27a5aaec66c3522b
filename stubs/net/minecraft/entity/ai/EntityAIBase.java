// Stand-in for Minecraft 1.12.2's EntityAIBase: one AI task; see README.
package net.minecraft.entity.ai;

public abstract class EntityAIBase {
    public abstract boolean func_75250_a(); // shouldExecute()

    public boolean func_75253_b() { return func_75250_a(); } // shouldContinueExecuting()

    public void func_75249_e() { // startExecuting()
    }

    public void func_75251_c() { // resetTask()
    }

    public void func_75246_d() { // updateTask()
    }

    /** The tasks here run without mutex. */
    public void func_75248_a(int mutexBits) { // setMutexBits()
    }
}
