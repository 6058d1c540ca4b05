/*
 * Adds a square MINE button that opens MineScreen to the screen targeted by this mixin. It runs at
 * the return of method_25426, after the screen's own widgets exist. It scans those widgets for the
 * top-most button in the left column and places the new button just left of it. If no such button
 * is found, it falls back to fixed offsets from the screen centre.
 */
package com.garrotor.minesweeper.client.mixin;

import com.garrotor.minesweeper.client.MineScreen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_433;
import net.minecraft.class_437;
import net.minecraft.class_8662;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public abstract class GameMenuScreenMixin extends class_437 {

	protected GameMenuScreenMixin(class_2561 title) {
		super(title);
	}

	private static final Logger LOGGER = LoggerFactory.getLogger(GameMenuScreenMixin.class);

	@Inject(at = @At("RETURN"), method = "method_25426()V")
	private void addMinigameButton(CallbackInfo ci) {
		// Find the top-most left-column button's position
		int menuLeftEdge = field_22789 / 2 - 102; // Default position if no buttons found
		int targetY = field_22790 / 4 + 24; // Default starting position

		// Track the top-most button and its x position
		boolean foundAnchor = false;

		// Left-column buttons are those with x from 110 to 90 pixels left of centre; on a 400-wide
		// screen that means x between 90 and 110.
		for (class_364 element : method_25396()) {
			if (element instanceof class_339 widget) {

				// Check if this is a left-side button by position rather than identifier
				if (widget.method_46426() >= field_22789 / 2 - 110 &&
						widget.method_46426() <= field_22789 / 2 - 90) {

					// The first match is always taken, so a real button below the default targetY
					// still becomes the anchor; after that, only a higher button replaces it.
					if (!foundAnchor || widget.method_46427() < targetY) {
						targetY = widget.method_46427();
						menuLeftEdge = widget.method_46426();
						foundAnchor = true;
					}
				}
			}
		}

		int buttonSize = 20;
		int spacing = 4;
		// Puts the 20-pixel button 4 pixels left of the anchor: an anchor at x 98 gives x 74, on
		// the same row as the anchor.
		int x = menuLeftEdge - buttonSize - spacing;
		int y = targetY;

		class_8662 textIconButtonWidget = class_8662.method_52723(class_2561.method_43470("MINE"), button -> {
			field_22787.method_1507(new MineScreen());
		}, true).method_52725(buttonSize).method_52727(class_2960.method_60655("minesweeper", "icon/button"), 14, 14).method_52724();

		textIconButtonWidget.method_48229(x, y);

		method_37063(textIconButtonWidget);
	}
}
