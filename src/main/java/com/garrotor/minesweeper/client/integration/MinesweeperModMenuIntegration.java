/*
 * Registers the AutoConfig-generated settings screen for MinesweeperConfig with Mod Menu, so the
 * board and texture settings can be edited from the mod list.
 */
package com.garrotor.minesweeper.client.integration;

import com.garrotor.minesweeper.client.config.MinesweeperConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MinesweeperModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // Each call builds a new AutoConfig screen that goes back to parent.
        return parent -> {
            // get() turns the builder that AutoConfig returns into the screen itself.
            return AutoConfig.getConfigScreen(MinesweeperConfig.class, parent).get();
        };
    }
}
