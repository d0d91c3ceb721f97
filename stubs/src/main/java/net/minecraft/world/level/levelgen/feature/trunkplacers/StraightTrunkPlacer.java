// Stand-in for Minecraft's StraightTrunkPlacer: holds its heights; data only here.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

public record StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
}
