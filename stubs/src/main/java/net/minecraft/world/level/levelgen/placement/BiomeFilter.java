// Stand-in for Minecraft's BiomeFilter: lets the position pass, as the stand-in chunk holds one biome.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter() implements PlacementModifier {
	public static BiomeFilter m_191561_() {
		return new BiomeFilter();
	}
}
