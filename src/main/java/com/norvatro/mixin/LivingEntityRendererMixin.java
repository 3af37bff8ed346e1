/*
 * Mixin on LivingEntityRenderer's constructor that adds a ChargedFeatureRenderer layer to every
 * renderer once construction ends, so every living entity is drawn with that extra layer
 * available.
 */
package com.norvatro.mixin;

import com.norvatro.client.render.entity.feature.ChargedFeatureRenderer;

import net.minecraft.client.renderer.entity.LivingEntityRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LivingEntityRenderer.class)
public class LivingEntityRendererMixin {
	/**
	 * Gives every living-entity renderer the charged swirl layer.
	 */
	@Inject(method = "<init>", at = @At("TAIL"))
	private void injectInit(CallbackInfo ci) {
		// The cast goes through Object because the mixin class is not a LivingEntityRenderer at
		// compile time; at runtime this is the renderer being built.
		LivingEntityRenderer renderer = (LivingEntityRenderer) (Object) this;
		renderer.m_115326_(new ChargedFeatureRenderer(renderer));
	}
}
