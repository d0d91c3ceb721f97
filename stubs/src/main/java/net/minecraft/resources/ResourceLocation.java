// Stand-in for Minecraft's ResourceLocation: "namespace:path", "minecraft" when no namespace is given; equal by value.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public ResourceLocation(String id) {
		// Names are not checked; Minecraft throws on invalid characters.
		this(id.indexOf(':') < 0 ? "minecraft" : id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1));
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
