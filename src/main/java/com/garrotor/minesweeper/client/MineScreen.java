/*
 * Runs a minesweeper round on the CellClass grid returned by MinesweeperFunctions.GenerateSheet.
 * method_25426 lays out one MultiClickButtonWidget per cell plus a restart button, and
 * method_25394 draws the board, the mine counter and the timer from the same geometry. Left-click
 * lambdas go through openCellAndClear and then checkWin or the mine-hit branch. The first left
 * click instead moves a mine off the clicked cell, recounts neighbours and starts the GameClass
 * timer. Right clicks toggle flags and shift the counter. The lambdas write GameSheet,
 * isFirstClick, isFinshed and smile_texture, and the drawing pass reads them.
 */
package com.garrotor.minesweeper.client;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Random;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10799;
import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class MineScreen extends class_437 {
    /**
     * These fields are read while the screen object is constructed, so
     * MinesweeperClient.onInitializeClient must already have filled CONFIG. The three identifiers
     * are fixed for each screen, so a config change shows only in a new MineScreen.
     */
    class_2960 texture = MinesweeperClient.CONFIG.getBackgroundTexture();
    class_2960 block = MinesweeperClient.CONFIG.getCoverTexture();
    class_2960 tnt = MinesweeperClient.CONFIG.getMineTexture();

    /**
     * Indexed by neighbour-mine count. Slot 0 stays null because the static block fills only 1 to
     * 8, and a count of 0 draws no number.
     */
    public static final class_2960[] NUM_TEX = new class_2960[9]; 

    /**
     * Digit textures 0 to 9, shared by the mine counter and the timer through
     * getTimerTextureForDigit.
     */
    public static final class_2960[] TIMER_TEX = new class_2960[10]; 

    class_2960 smileSad = class_2960.method_60655("minesweeper", "textures/smile/sad.png");  
    class_2960 smileNone = class_2960.method_60655("minesweeper", "textures/smile/none.png");  
    class_2960 smileHappy = class_2960.method_60655("minesweeper", "textures/smile/happy.png");  

    class_2960 flag = class_2960.method_60655("minesweeper", "textures/numbers/flag3.png"); 

    class_2960 counter = class_2960.method_60655("minesweeper", "textures/timer/timer.png"); 

    static {
        for (int i = 1; i <= 8; i++) {
            NUM_TEX[i] = class_2960.method_60655("minesweeper", "textures/numbers/num" + i + ".png");
        }
    }

    static {
        for (int i = 0; i <= 9; i++) {
            TIMER_TEX[i] = class_2960.method_60655("minesweeper", "textures/numbers/timer" + i + ".png");
        }
    }

    /**
     * Indexed [row][col]. Every loop bounds both indices by the row count, so the grid is treated
     * as square.
     */
    CellClass[][] GameSheet = MinesweeperFunctions.GenerateSheet();

    public int sheetSize = GameSheet.length;
    int TILE_SIZE = 0;

    /**
     * True until the first left click finishes. While it is set, right clicks are ignored and the
     * next left click takes the mine-moving path instead of the normal one.
     */
    private boolean isFirstClick = true;

    /**
     * Set only by the mine-hit branch; once it is true, later left clicks return at once.
     */
    private boolean isFinshed = false;

    int count = MinesweeperClient.CONFIG.getTnt_count();

    /**
     * The score begins at the configured mine count and drops by one per flag placed, so it counts
     * remaining mines; the timer starts at 0.
     */
    GameClass game = new GameClass(0, count);

    /**
     * 0 selects smileNone, 1 selects smileHappy after a win and 2 selects smileSad after a mine
     * hit. For any other value method_25394 draws no face.
     */
    public int smile_texture = 0;

    /**
     * Maps 0 to 9 to the matching TIMER_TEX entry, and any other value, negative or above 9, to
     * TIMER_TEX[0]. For example, the hundreds digit 12 taken from a score of 1234 shows as 0.
     */
    private class_2960 getTimerTextureForDigit(int digit) {
        class_2960 digitTexture; 
        
        switch (digit) {
            case 0:
                digitTexture = TIMER_TEX[0]; 
                break;
            case 1:
                digitTexture = TIMER_TEX[1]; 
                break;
            case 2:
                digitTexture = TIMER_TEX[2]; 
                break;
            case 3:
                digitTexture = TIMER_TEX[3]; 
                break;
            case 4:
                digitTexture = TIMER_TEX[4]; 
                break;
            case 5:
                digitTexture = TIMER_TEX[5]; 
                break;
            case 6:
                digitTexture = TIMER_TEX[6]; 
                break;
            case 7:
                digitTexture = TIMER_TEX[7]; 
                break;
            case 8:
                digitTexture = TIMER_TEX[8]; 
                break;
            case 9:
                digitTexture = TIMER_TEX[9]; 
                break;
            default:
                digitTexture = TIMER_TEX[0]; 

                break;
        }
        
        return digitTexture;
    }


    public MineScreen() {
        super(class_2561.method_30163("Tetris Screen"));

        this.sheetSize = GameSheet.length;
    }

    /**
     * Counts cells that are neither mines nor open and reports a win only when that count is zero.
     * Flags play no part: on a 10 by 10 board with 15 mines, the round is won once all 85 other
     * cells are open.
     */
    private boolean checkWin() {
        int notTnt = 0;
        boolean win = false;

        for(int i = 0; i < sheetSize; i++) {
            for(int c = 0; c < sheetSize; c++) {
                if(!GameSheet[i][c].getTnt() && !GameSheet[i][c].getOpen()) {
                    notTnt++;
                }
            }
        }
        if(notTnt == 0) {
            win = true;
        }

        return win;
    }

    
    /**
     * Opens the given cell and, when its count is 0, spreads breadth-first through neighbouring
     * cells. Each closed, unflagged non-mine neighbour is opened, and the spread continues only
     * from cells whose count is 0. Out-of-range coordinates and mine cells return at once, so a
     * clicked mine is left closed for the caller to handle. An already open start cell enqueues
     * nothing.
     */
    private void openCellAndClear(int startRow, int startCol) {

        if (startRow < 0 || startRow >= sheetSize || startCol < 0 || startCol >= sheetSize) return;
        if (GameSheet[startRow][startCol].IsTnt) return; 
        
        // This runs before the open test, so it fires for every in-range non-mine call, even on a
        // cell that is already open.
        class_310.method_1551().method_1483().method_4873(class_1109.method_4757(class_3417.field_15197, 1.0F, 1.0F));
        
        
        // Holds "row,col" keys such as "3,12" for cells already queued, so each cell enters the
        // queue at most once. The comma keeps keys like 1,12 and 11,2 apart.
        Set<String> usedZeroCells = new HashSet<>();
        Queue<int[]> queue = new LinkedList<>();

        if (!GameSheet[startRow][startCol].getOpen()) {
            queue.offer(new int[]{startRow, startCol});
            GameSheet[startRow][startCol].openCell(); 

            if(buttonWidgets[startRow][startCol] != null){
                method_37066(buttonWidgets[startRow][startCol]);
            }

            
            if (GameSheet[startRow][startCol].getTntcloes() == 0) {
                usedZeroCells.add(startRow + "," + startCol); 
            }
        }
        
        
        while (!queue.isEmpty()) {
            int[] current = queue.poll();
            int row = current[0];
            int col = current[1];
            
            
            // Numbered cells are opened but not expanded, which stops the spread at the edge of an
            // empty region. A start cell with count 2 is polled and skipped here, so only that
            // cell opens.
            if (GameSheet[row][col].getTntcloes() > 0) {
                continue; 
            }
            
            
            for (int vertical = -1; vertical <= 1; vertical++) {
                for (int horizontally = -1; horizontally <= 1; horizontally++) {
                    if (vertical == 0 && horizontally == 0) continue;
                    
                    int nextRow = row + vertical;
                    int nextCol = col + horizontally;
                    
                    
                    // The spread never opens mines and skips flagged cells, so a flag placed
                    // inside an empty region keeps its cell closed.
                    if (nextRow >= 0 && nextRow < sheetSize && 
                        nextCol >= 0 && nextCol < sheetSize &&
                        !GameSheet[nextRow][nextCol].getOpen() &&
                        !GameSheet[nextRow][nextCol].IsTnt &&
                        !GameSheet[nextRow][nextCol].getFlagged()) {
                        
                        GameSheet[nextRow][nextCol].openCell();

                        if(buttonWidgets[nextRow][nextCol] != null){
                            method_37066(buttonWidgets[nextRow][nextCol]);
                        }
                        
                        String nextKey = nextRow + "," + nextCol;
                        if (!usedZeroCells.contains(nextKey)) {
                            queue.offer(new int[]{nextRow, nextCol});
                            usedZeroCells.add(nextKey);
                        }
                    }
                }
            }
        }
    }

    
    /**
     * Rewrites every cell's count from the current mine layout by scanning the 3 by 3 block around
     * it, clipped at the edges; a corner cell checks only 4 cells. The centre is included, so a
     * mine cell counts itself, while a non-mine cell is counted only from its up to 8 neighbours.
     */
    private void recalculateAllNumbers() {
        for (int r = 0; r < sheetSize; r++) {
            for (int c = 0; c < sheetSize; c++) {
                int minesCount = 0;
                
                for (int dr = -1; dr <= 1; dr++) {
                    for (int dc = -1; dc <= 1; dc++) {
                        int nr = r + dr;
                        int nc = c + dc;
                        
                        if (nr >= 0 && nr < sheetSize && nc >= 0 && nc < sheetSize) {
                            if (GameSheet[nr][nc].getTnt()) {
                                minesCount++;
                            }
                        }
                    }
                }
                
                GameSheet[r][c].setTntcloes(minesCount);
            }
        }
    }

    /**
     * Created in method_25426 with one slot per cell. openCellAndClear and the reveal loops index
     * it and null-check each entry, so they must run only after method_25426.
     */
    MultiClickButtonWidget[][] buttonWidgets;
    
    @Override
    protected void method_25426() {

        buttonWidgets = new MultiClickButtonWidget[sheetSize][sheetSize];

        // The integer steps truncate in order. With field_22789 = 427 and a 10-cell side: 427 /
        // 100 = 4, times 4 = 16, times 8 = 128, and divided by 10 gives tiles of 12. That makes a
        // 120-wide grid with startX = (427 - 120) / 2 = 153.
        TILE_SIZE = (((this.field_22789 / 100) * 4) * 8) / sheetSize;

        int totalWidth = sheetSize * TILE_SIZE;
        int totalHeight = sheetSize * TILE_SIZE;

        int startX = (this.field_22789 - totalWidth) / 2;
        int startY = (this.field_22790 - totalHeight) / 2;

        int currentX, currentY;

        // Centres a square of side totalWidth / 8 over the grid and lifts it by that side plus
        // totalHeight / 32. With a 120 grid, startX 153 and startY 60, this gives side 15 at (206,
        // 42). method_25394 repeats this arithmetic to place the face image.
        int restartButtonX = startX + totalWidth / 2 - totalHeight / 8 / 2;
        int restartButtonY = startY - totalHeight / 8 - totalHeight / 32;      

        class_4185 restartButton = class_4185.method_46430(
            class_2561.method_30163(" "), 
            button -> {

                // Builds a fresh MineScreen, whose field initializers generate a new sheet and
                // GameClass, so the new round gets its own board, score and timer.
                class_310.method_1551().method_1507(new MineScreen());
            }
        )
        .method_46434(
            restartButtonX,
            restartButtonY,
            totalWidth / 8,
            totalHeight / 8
        )
        .method_46431();
        
        method_37063(restartButton);

        currentY = startY;
        for (int i = 0; i < sheetSize; i++) {
            // Lambdas need effectively final values, so each cell captures its own row and col
            // copies rather than the loop counters.
            final int row = i; 
            currentX = startX;
            for (int c = 0; c < sheetSize; c++) {
                final int col = c; 
                
                
                class_4185.class_4241 leftAction = (button) -> {
                    

                    // The first left click returns from inside this block, skipping the isFinshed
                    // and flag checks below. Because right clicks are ignored until now, the cell
                    // cannot be flagged here.
                    if (isFirstClick) {

                        // The first click is always safe: relocate a mine hit on the first click
                        if (GameSheet[row][col].getTnt()) {

                            GameSheet[row][col].doNotTnt();
                            
                            Random random = new Random();

                            boolean moved = false;

                            // Picks random cells until one is mine-free and is not the clicked
                            // cell. The clicked cell was just cleared, so without the row and col
                            // test the mine could land back on it. The loop ends only if such a
                            // cell exists.
                            while(!moved) {
                                int r = random.nextInt(sheetSize);
                                int p = random.nextInt(sheetSize);
    
                                if(!GameSheet[r][p].getTnt()){
    
                                    if(r == row && p == col) continue;

                                    GameSheet[r][p].doTnt();
                                    moved = true;
                                }
                            }
                            
                            // Moving a mine changes the counts around both the old and the new
                            // spot, so every count is rebuilt before the clicked cell is opened.
                            recalculateAllNumbers();
                            
                        }
                        
                        openCellAndClear(row, col);

                        // startTimer is called only on this path, and isFirstClick is cleared just
                        // after, so each screen starts one timer thread.
                        game.startTimer();

                        

                        isFirstClick = false;

                        // A first click can already win when the flood opens every non-mine cell;
                        // this block mirrors the later win block.
                        if(checkWin()) {
                            for(int n = 0; n < sheetSize; n++) {
                                for(int t = 0; t < sheetSize; t++) { 
                                    if(GameSheet[n][t].getTnt()) {
                                        
                                        // openCell refuses flagged cells, so any existing flag is
                                        // removed first. The toggle after opening then flags every
                                        // mine, and method_25394 draws the flag image over the tnt
                                        // image for open flagged cells.
                                        if(GameSheet[n][t].IsFlagged) {
                                            GameSheet[n][t].toggelFlag();
                                        }

                                        GameSheet[n][t].openCell();
                                        GameSheet[n][t].toggelFlag();

                                        
                                        if(buttonWidgets[n][t] != null){
                                            method_37066(buttonWidgets[n][t]);
                                        }

                                    }
                                }
                            }

                            class_310.method_1551().method_1483().method_4873(class_1109.method_4757(class_3417.field_14709, 1.0F, 1.0F));
                            class_310.method_1551().method_1483().method_4873(class_1109.method_4757(class_3417.field_14917, 1.0F, 1.0F));
                            
                            game.stopTimer();

                            smile_texture = 1;
                        }
                        
                        return;
                    }

                    // After a mine hit, left clicks do nothing, and a flagged cell is never opened
                    // by a click.
                    if(isFinshed) return;

                    if(GameSheet[row][col].getFlagged()) return;

                    openCellAndClear(row, col);

                    // openCellAndClear leaves a clicked mine closed and checkWin counts only
                    // non-mine cells, so the win test comes first and a mine click falls through
                    // to the else branch.
                    if(checkWin()) {
                        for(int n = 0; n < sheetSize; n++) {
                            for(int t = 0; t < sheetSize; t++) { 
                                if(GameSheet[n][t].getTnt()) {
                                    
                                    if(GameSheet[n][t].IsFlagged) {
                                        GameSheet[n][t].toggelFlag();
                                    }

                                    GameSheet[n][t].openCell();
                                    GameSheet[n][t].toggelFlag();

                                    
                                    if(buttonWidgets[n][t] != null){
                                        method_37066(buttonWidgets[n][t]);
                                    }

                                }
                            }
                        }

                        class_310.method_1551().method_1483().method_4873(class_1109.method_4757(class_3417.field_14709, 1.0F, 1.0F));
                        class_310.method_1551().method_1483().method_4873(class_1109.method_4757(class_3417.field_14917, 1.0F, 1.0F));
                        
                        game.stopTimer();

                        smile_texture = 1;
                    }
                    else if(GameSheet[row][col].IsTnt) {
                        // Loss path: reveals and flags every mine the same way the win path does,
                        // then sets isFinshed, stops the timer and selects smileSad.
                        class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15152, 1.0F));

                        for(int n = 0; n < sheetSize; n++) {
                            for(int t = 0; t < sheetSize; t++) { 
                                if(GameSheet[n][t].getTnt()) {

                                    if(GameSheet[n][t].IsFlagged) {
                                        GameSheet[n][t].toggelFlag();
                                    }


                                    GameSheet[n][t].openCell();
                                    GameSheet[n][t].toggelFlag();

                                    if(buttonWidgets[n][t] != null){
                                        method_37066(buttonWidgets[n][t]);
                                    }

                                }
                            }
                        }
                        
                        isFinshed = true;

                        game.stopTimer();

                        smile_texture = 2;
                    }

                };
                
                class_4185.class_4241 rightAction = (button) -> {
                
                    // Right clicks are ignored before the first left click. After that, the flag
                    // test reads the state before toggelFlag flips it. Removing a flag adds one to
                    // the counter and placing one subtracts one, so 10 configured mines with three
                    // flags show 007.
                    if(isFirstClick) return;
                    
                    if (GameSheet[row][col].getFlagged()) {
                        game.addScore(); 
                    } 
                    
                    if (!GameSheet[row][col].getFlagged()) 
                        game.minusScore(); 

                    GameSheet[row][col].toggelFlag();
                };

                // Each widget gets both lambdas and a TILE_SIZE square. currentX then moves right
                // one tile, and currentY moves down one row per outer pass.
                buttonWidgets[i][c] = new MultiClickButtonWidget(
                        currentX,
                        currentY,
                        TILE_SIZE,
                        TILE_SIZE,
                        class_2561.method_30163(" "),
                        leftAction,
                        rightAction);

                currentX += TILE_SIZE;

                method_37063(buttonWidgets[i][c]);
            }
            currentY += TILE_SIZE;
        }

        super.method_25426();
    }

    @Override
    public void method_25394(
            class_332 context, int mouseX, int mouseY, float deltaTicks) {

        int renderSize = GameSheet.length;

        // Recomputed with the same formula as method_25426, so drawn tiles line up with the widget
        // rectangles placed there. renderSize equals sheetSize because both come from
        // GameSheet.length.
        TILE_SIZE = (((this.field_22789 / 100) * 4) * 8) / sheetSize;

        int currentX, currentY;

        int totalWidth = renderSize * TILE_SIZE;
        int totalHeight = renderSize * TILE_SIZE;

        int startX = (this.field_22789 - totalWidth) / 2;
        int startY = (this.field_22790 - totalHeight) / 2;

        int restartButtonX = startX + totalWidth / 2 - totalHeight / 8 / 2;
        int restartButtonY = startY - totalHeight / 8 - totalHeight / 32; 

        // totalWidth / 8 is integer-divided before the scaling. With totalWidth 120 it is 15,
        // giving a display 52 wide (52.5 truncated) and 24 high (24.705 truncated), with each
        // digit taking 52 / 3 = 17.
        int displayWidth = (int)(totalWidth / 8*3.5);
        int displayHeight =(int)((totalWidth / 8)*1.647);
        
        
        // The counter sits flush left of the restart square and the timer flush right. Both
        // bottoms line up with the square's bottom edge, since counterY + displayHeight =
        // restartButtonY + totalWidth / 8, e.g. 33 + 24 = 42 + 15.
        int counterX = restartButtonX - displayWidth;
        int counterY = restartButtonY - displayHeight + totalWidth / 8;

        int timerX = restartButtonX + totalWidth / 8;
        int timerY = restartButtonY - displayHeight + totalWidth / 8;        

        // One 0xFF545454 frame lies behind the grid and the displays, 5 wider on each side and
        // reaching up past the displays. With startY 60, height 120 and displayHeight 24, its top
        // is 60 - 3 - 24 - 5 = 28, above the displays' top at 33.
        context.method_25294(
            startX - 5, 
            startY - totalHeight / 32  - displayHeight - 5, 
            startX + totalWidth + 5, 
            startY + totalHeight + 5, 
            0xFF545454
            );




        currentY = startY;

        for (int i = 0; i < renderSize; i++) {
            
            currentX = startX;

            for (int c = 0; c < renderSize; c++) {

                context.method_25290(class_10799.field_56883, texture,
                        currentX, currentY,
                        0,
                        0,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE);
                // Open mine cells get the tnt texture and other open cells their count image.
                // Closed cells get only the texture field's image in this pass.
                if(GameSheet[i][c].getOpen()){
                    if(GameSheet[i][c].IsTnt) {
                        context.method_25290(class_10799.field_56883, tnt,
                                currentX, currentY,
                                0,
                                0,
                                TILE_SIZE,
                                TILE_SIZE,
                                TILE_SIZE,
                                TILE_SIZE);
                    }
                    else {

                        // A count of 0 falls to default and draws nothing over the base image.
                        class_2960 numTexture = switch (GameSheet[i][c].getTntcloes()) {
                            case 1 -> NUM_TEX[1];
                            case 2 -> NUM_TEX[2];
                            case 3 -> NUM_TEX[3];
                            case 4 -> NUM_TEX[4];
                            case 5 -> NUM_TEX[5];
                            case 6 -> NUM_TEX[6];
                            case 7 -> NUM_TEX[7];
                            case 8 -> NUM_TEX[8];
                            default -> null;
                        };

                        if(numTexture != null) {
                            context.method_25290(class_10799.field_56883, numTexture,
                                currentX, currentY,
                                0,
                                0,
                                TILE_SIZE,
                                TILE_SIZE,
                                TILE_SIZE,
                                TILE_SIZE);
                        } 
                    }
                }
                currentX += TILE_SIZE;

            }

            currentY += TILE_SIZE;

        }

        // The second pass runs after super.method_25394, so cover images, the hover fill and flags
        // land on top of whatever that call draws.
        super.method_25394(context, mouseX, mouseY, deltaTicks);

        currentY = startY;

        for (int i = 0; i < renderSize; i++) {

            currentX = startX;

            for (int c = 0; c < renderSize; c++) {

                if(!GameSheet[i][c].getOpen()) {
                    context.method_25290(class_10799.field_56883, block,
                        currentX, currentY,
                        0,
                        0,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE);

                    // Only a closed cell under the cursor gets the 0x3FFFFFFF fill, using the same
                    // half-open bounds as the tile rectangle.
                    if(mouseX >= currentX &&
                       mouseX < currentX + TILE_SIZE &&
                       mouseY >= currentY &&
                       mouseY < currentY + TILE_SIZE) {

                        context.method_25294(
                            currentX,
                            currentY,
                            currentX + TILE_SIZE,
                            currentY + TILE_SIZE,
                            0x3FFFFFFF
                        );
                    }
                }

                // Checked regardless of open state, so the flags set on revealed mines after a win
                // or loss are drawn over their tnt image.
                if(GameSheet[i][c].getFlagged()) {
                    context.method_25290(class_10799.field_56883, flag,
                        currentX, currentY,
                        0,
                        0,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE,
                        TILE_SIZE);
                }

                currentX += TILE_SIZE;
            }

            currentY += TILE_SIZE;

        }

        // The face image is one smaller than the restart square on each axis and sits at the
        // square's corner.
        if (smile_texture == 0) {
            context.method_25290(class_10799.field_56883, smileNone,
                restartButtonX, restartButtonY,
                0,
                0,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1);
        }
        else if(smile_texture == 1) {
            context.method_25290(class_10799.field_56883, smileHappy,
                restartButtonX, restartButtonY,
                0,
                0,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1);
        }
        else if(smile_texture == 2) {
            context.method_25290(class_10799.field_56883, smileSad,
                restartButtonX, restartButtonY,
                0,
                0,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1,
                totalWidth / 8 - 1);
        }



        context.method_25294(
            counterX, 
            counterY, 
            counterX + displayWidth, 
            counterY + displayHeight, 
            0xFF160000
            );
        
        // Split into hundreds, tens and units: 47 gives 0, 4, 7. With more flags than mines the
        // score is negative, and Java's / and % then give digits like 0, 0, -3 for -3.
        // getTimerTextureForDigit maps those to the 0 texture, so the display shows 000.
        int number = game.getScore(); 

        int digit1 = number / 100;            
        int digit2 = (number % 100) / 10;     
        int digit3 = number % 10; 

        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit1),
                counterX, counterY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);

        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit2),
                counterX + displayWidth / 3, counterY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);
        
        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit3),
                counterX + (displayWidth / 3) * 2, counterY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);

        
        // GameClass's thread stops counting at 999, so three digits are enough for the timer.
        int number1 = game.getTime(); 

        int digit1_ = number1 / 100;            
        int digit2_ = (number1 % 100) / 10;     
        int digit3_ = number1 % 10; 


        context.method_25294(
            timerX, 
            timerY, 
            timerX + displayWidth, 
            timerY + displayHeight, 
            0xFF160000
            );

        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit1_),
                timerX, timerY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);

        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit2_),
                timerX + displayWidth / 3, timerY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);
        
        context.method_25290(class_10799.field_56883, getTimerTextureForDigit(digit3_),
                timerX + (displayWidth / 3) * 2, timerY,
                0,
                0,
                displayWidth / 3,
                displayHeight,
                displayWidth / 3,
                displayHeight);

    }
}
