// Stand-in for Forge's IEventBus: takes subscribers and posts events to them.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	/** A class gives its static @SubscribeEvent methods, any other object its instance ones. */
	void register(Object target);

	void post(Event event);
}
