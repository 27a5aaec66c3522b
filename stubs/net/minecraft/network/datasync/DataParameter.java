// Stand-in for Minecraft 1.12.2's DataParameter: a key into an entity's data manager; see README.
package net.minecraft.network.datasync;

public class DataParameter<T> {
}
