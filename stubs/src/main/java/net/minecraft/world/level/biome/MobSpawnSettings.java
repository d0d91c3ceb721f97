// Stand-in for Minecraft's MobSpawnSettings: spawns are not modelled, so the settings are empty.
package net.minecraft.world.level.biome;

public class MobSpawnSettings {
	public static class Builder {
		public MobSpawnSettings m_48381_() {
			return new MobSpawnSettings();
		}
	}
}
