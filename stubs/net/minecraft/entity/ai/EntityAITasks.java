// Stand-in for Minecraft 1.12.2's EntityAITasks: runs the tasks each tick in insertion order (no mutex, no tick rate); see README.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<>(); // taskEntries

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); } // addTask()

    /** A running task that no longer continues is reset, one that should start starts, then every running task updates. */
    public void func_75774_a() { // onUpdateTasks()
        List<EntityAITaskEntry> entries = new ArrayList<>(field_75782_a);
        for (EntityAITaskEntry entry : entries) {
            if (entry.field_188524_c && !entry.field_75733_a.func_75253_b()) {
                entry.field_188524_c = false;
                entry.field_75733_a.func_75251_c();
            } else if (!entry.field_188524_c && entry.field_75733_a.func_75250_a()) {
                entry.field_188524_c = true;
                entry.field_75733_a.func_75249_e();
            }
        }
        for (EntityAITaskEntry entry : entries) {
            if (entry.field_188524_c) entry.field_75733_a.func_75246_d();
        }
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a; // action
        public final int field_75731_b; // priority
        public boolean field_188524_c; // using

        public EntityAITaskEntry(int priority, EntityAIBase task) {
            field_75731_b = priority;
            field_75733_a = task;
        }
    }
}
