/*
 * Builds a new square Minesweeper board from the client config. It fills a sheetSize by sheetSize
 * grid with fresh CellClass objects, places mines at random cells, then gives each cell its count
 * of neighbouring mines. GenerateSheet reads the config again on each call, so a changed setting
 * takes effect on the next board.
 */
package com.garrotor.minesweeper.client;

import com.garrotor.minesweeper.client.config.MinesweeperConfig;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MinesweeperFunctions {
    public static CellClass[][] GenerateSheet() {
        MinesweeperConfig config = AutoConfig.getConfigHolder(MinesweeperConfig.class).getConfig();
        int sheetSize = config.getSheet_size();
        // Subtracting one pairs with the <= test below, so exactly getTnt_count() mines are
        // placed; a count of 10 gives mineCount 9, and the loop stops when tntsGenrated reaches
        // 10.
        int mineCount = config.getTnt_count() - 1;

        CellClass[][] Cells = new CellClass[sheetSize][sheetSize];
        for (int l = 0; l < sheetSize; l++) {
            for (int c = 0; c < sheetSize; c++) {
                Cells[l][c] = new CellClass(false, false, false,0);
            }
        }

        int tntsGenrated = 0;

        // A pick that lands on an existing mine is not counted and is retried; getTnt_count()
        // keeps nine cells free on boards of 4x4 and up, so free cells remain to be found.
        while (tntsGenrated <= mineCount) {
            int rand1 = (int) (Math.random() * sheetSize);
            int rand2 = (int) (Math.random() * sheetSize);

            if (!Cells[rand1][rand2].getTnt()) {
                Cells[rand1][rand2].doTnt();
                tntsGenrated++;
            }
        }

        for (int l = 0; l < sheetSize; l++) {
            for (int c = 0; c < sheetSize; c++) {
                if(!Cells[l][c].IsTnt) {
                    // up and down run 0 to 2, so the minus one gives offsets -1 to 1 over the 3x3
                    // block; the centre is skipped and off-board cells are dropped, so a corner
                    // cell checks only 3 neighbours.
                    for(int up = 0; up < 3; up++) {
                        for(int down = 0; down < 3; down++) {
                            int lu = (l + (up - 1));
                            int cd = (c + (down - 1));
                            if (!(lu == l && cd == c)) {
                                if (lu >= 0 &&
                                        lu < sheetSize &&
                                        cd >= 0 &&
                                        cd < sheetSize
                                ) {
                                    if (Cells[lu][cd].IsTnt) {
                                        Cells[l][c].addTntcloes();
                                    }
                                }
                            }
                        }
                    }
                }
                else {
                    // A mine cell gets nine calls, more than the at most eight a non-mine cell can
                    // receive.
                    for(int i = 0; i < 9; i++) {
                        Cells[l][c].addTntcloes();
                    }
                }
            }
        }

        return Cells;
    }
}
