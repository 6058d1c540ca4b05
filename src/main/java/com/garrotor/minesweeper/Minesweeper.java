/*
 * Common mod entry point whose initializer runs no code.
 */
package com.garrotor.minesweeper;

import net.fabricmc.api.ModInitializer;

public class Minesweeper implements ModInitializer {

	@Override
	public void onInitialize() {
	}
}
