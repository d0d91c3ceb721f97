// Stand-in for Minecraft's ServerLevel: one dimension in which every block not yet set reads as stone.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level implements WorldGenLevel {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension);
	}

	@Override
	public Level m_6018_() {
		return this;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Unset positions read as stone here, where Minecraft reads the loaded chunk.
		return blocks.getOrDefault(pos, Blocks.f_50069_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and this always returns true; Minecraft's setBlock can fail.
		blocks.put(pos, state);
		return true;
	}

	/** The blocks set so far, by position. */
	public Map<BlockPos, BlockState> changedBlocks() {
		return blocks;
	}
}
