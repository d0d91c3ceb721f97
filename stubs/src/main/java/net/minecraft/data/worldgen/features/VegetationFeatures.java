// Stand-in for Minecraft's VegetationFeatures: the grass and flower patches, by name only; nothing runs them here.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class VegetationFeatures {
	public static final Holder<ConfiguredFeature<?, ?>> f_195182_ = named("patch_grass");
	public static final Holder<ConfiguredFeature<?, ?>> f_195192_ = named("flower_default");

	private static Holder<ConfiguredFeature<?, ?>> named(String id) {
		return new Holder.Reference<>(ResourceKey.m_135785_(ResourceKey.m_135788_(new ResourceLocation("worldgen/configured_feature")), new ResourceLocation(id)), null);
	}
}
