/*
 * Client settings for the Minesweeper board, stored by AutoConfig under the name minesweeper.
 * Texture settings are plain names that the getters turn into block texture identifiers.
 * getTnt_count clamps the stored mine count so that board generation always has room to place
 * every mine.
 */
package com.garrotor.minesweeper.client.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
@Config(name = "minesweeper")
public class MinesweeperConfig implements ConfigData {
    @ConfigEntry.Gui.Tooltip
    public String backgroundTexture = "smooth_stone";

    @ConfigEntry.Gui.Tooltip
    public String coverTexture = "stone_bricks";

    @ConfigEntry.Gui.Tooltip
    public String mineTexture = "tnt_side";

    /**
     * The bound limits the value chosen in the config screen to 4 through 16.
     */
    @ConfigEntry.BoundedDiscrete(min = 4, max = 16)
    public int sheet_size = 10;

    @ConfigEntry.Gui.Tooltip
    public int tnt_count = 10;

    public class_2960 getBackgroundTexture() {
        return createTextureIdentifier(backgroundTexture);
    }

    public class_2960 getCoverTexture() {
        return createTextureIdentifier(coverTexture);
    }

    public class_2960 getMineTexture() {
        return createTextureIdentifier(mineTexture);
    }

    public int getSheet_size() {
        return sheet_size;
    }

    public int getTnt_count() {
        // Keeps nine cells free of mines: a 10x10 board allows at most 91, so a stored 200 returns
        // 91 and a stored 0 returns 1.
        int maxAllowed = sheet_size*sheet_size - 9;

        if(maxAllowed < 1) {
            maxAllowed = 1;
        }

        if(tnt_count > maxAllowed) {
            return maxAllowed;
        }
        else if(tnt_count < 1) {
            return 1;
        }
        else {
            return tnt_count;
        }
    }

    /**
     * Turns a name such as stone_bricks into textures/block/stone_bricks.png under the parsed
     * namespace; any exception while parsing or building the identifier returns the missingno
     * texture path instead.
     */
    private class_2960 createTextureIdentifier(String inputName) {
        try {
            class_2960 baseId = class_2960.method_60654(inputName);
            String fullPath = "textures/block/" + baseId.method_12832() + ".png";
            return class_2960.method_60655(baseId.method_12836(), fullPath);
        } catch (Exception e) {
            return class_2960.method_60655("minecraft", "textures/block/missingno.png");
        }
    }
}
