/*
 * Client entry point that registers MinesweeperConfig with AutoConfig's Gson serializer and caches
 * the loaded instance in CONFIG. Registration must come before getConfigHolder. MineScreen reads
 * CONFIG in its field initializers, so this must run before any screen is built.
 */
package com.garrotor.minesweeper.client;

import com.garrotor.minesweeper.client.config.MinesweeperConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MinesweeperClient implements ClientModInitializer {

	public static MinesweeperConfig CONFIG;

	public static final String MOD_ID = "minesweeper";

	@Override
	public void onInitializeClient() {
		
		AutoConfig.register(MinesweeperConfig.class, GsonConfigSerializer::new);

		CONFIG = AutoConfig.getConfigHolder(MinesweeperConfig.class).getConfig();

	}
}
