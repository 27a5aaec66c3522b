// Stand-in for Forge 1.12.2's ModelRegistryEvent: posted once the registries are filled, for binding models; see README.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
