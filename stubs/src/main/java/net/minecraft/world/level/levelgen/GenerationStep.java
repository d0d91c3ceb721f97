// Stand-in for Minecraft's GenerationStep: the decoration steps the mod uses, in vanilla's order.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
	public enum Decoration {
		/**
		 * Ordinals are 0 and 1 here; vanilla's are 6 and 9.
		 */
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
