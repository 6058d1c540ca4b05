/*
 * Adds a 20-pixel icon button that opens MineScreen to the screen targeted by this mixin. It runs
 * at the return of method_2249, using that call's y argument as its row.
 */
package com.garrotor.minesweeper.client.mixin;

import com.garrotor.minesweeper.client.MineScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_8662;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

	protected TitleScreenMixin(class_2561 title) {
		super(title);
	}

	@Inject(at = @At("RETURN"), method = "method_2249(II)I")
	private void addMinigameButton(int y, int spacingY, CallbackInfoReturnable<Integer> cir) {
		// Places the button 24 pixels left of the point 100 pixels left of centre, which is 20 for
		// the button plus 4 of spacing; a 400-wide screen gives x 76.
		int x = field_22789 / 2 - 100 - 24;

		class_8662 textIconButtonWidget = class_8662.method_52723(class_2561.method_43473(), button -> {
			field_22787.method_1507(new MineScreen());
		}, true).method_52725(20).method_52727(class_2960.method_60655("minesweeper", "icon/button"), 16, 16).method_52724();

		// y is the first argument passed to method_2249, so the button follows whatever row that
		// call was given.
		textIconButtonWidget.method_48229(x, y);

		method_37063(textIconButtonWidget);
	}
}
