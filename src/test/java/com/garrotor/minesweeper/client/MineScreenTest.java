/*
 * Plays whole games on MineScreen through the shared client: openScreen gives each test a fresh
 * screen, mineWall fixes the mines, and clicks land at pixels worked out from TILE_SIZE and the
 * 854x480 window. Results are read from the cells, the recorded sounds, smile_texture, getScore
 * and the game's private timer flag. mineWall must run before the first click, which starts the
 * game and may move the clicked mine.
 */
package com.garrotor.minesweeper.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The game through MineScreen as the client opens it, clicked at pixel positions of a 854x480 window. */
class MineScreenTest {
    /**
     * One client shared by all tests; its open screen and recorded sounds outlive a test, so
     * openScreen resets both.
     */
    private static final class_310 CLIENT = class_310.method_1551();
    private MineScreen screen;

    @BeforeEach
    void openScreen() {
        // The screen takes its board size and textures from what the initializer loads, so the
        // initializer runs first.
        new MinesweeperClient().onInitializeClient();
        CLIENT.method_1507(new MineScreen());
        screen = (MineScreen) CLIENT.field_1755;
        CLIENT.method_1483().played.clear();
    }

    /** Mines in column 5 of the 10x10 board only: a wall between two empty regions. */
    private void mineWall() throws Exception {
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 10; c++) {
                // Setting IsTnt leaves the neighbour counts stale, hence recount: columns 4 and 6
                // then show 3 in rows 1 to 8 and 2 in rows 0 and 9, and every other safe cell
                // shows 0.
                screen.GameSheet[r][c].IsTnt = c == 5;
            }
        }
        recount();
    }

    private void recount() throws Exception {
        Method recount = MineScreen.class.getDeclaredMethod("recalculateAllNumbers");
        recount.setAccessible(true);
        recount.invoke(screen);
    }

    /** Clicks the middle of a cell; the board is centred, and the buttons are rebuilt on restart. */
    private void click(int row, int col, int button) {
        // With TILE_SIZE 25, as the render test finds, the board starts at x (854-250)/2 = 302 and
        // y (480-250)/2 = 115, so click(4, 5, 0) presses 439, 227 inside the cell; it goes through
        // CLIENT.field_1755 so a rebuilt screen still gets the click.
        int start = (854 - 10 * screen.TILE_SIZE) / 2;
        int top = (480 - 10 * screen.TILE_SIZE) / 2;
        CLIENT.field_1755.method_25402(start + col * screen.TILE_SIZE + 12, top + row * screen.TILE_SIZE + 12, button);
    }

    private boolean open(int row, int col) {
        return screen.GameSheet[row][col].getOpen();
    }

    private boolean timerRunning() throws Exception {
        Field running = GameClass.class.getDeclaredField("isRunning");
        running.setAccessible(true);
        return (boolean) running.get(screen.game);
    }

    private int mines() {
        int mines = 0;
        for (CellClass[] row : screen.GameSheet) {
            for (CellClass cell : row) {
                mines += cell.getTnt() ? 1 : 0;
            }
        }
        return mines;
    }

    @Test
    void firstClickOnAMineMovesItAndOpens() throws Exception {
        mineWall();
        click(4, 5, 0);

        // (4, 5) was a mine; it is now clear and opened, yet 10 mines remain, so the mine was
        // placed elsewhere.
        assertFalse(screen.GameSheet[4][5].getTnt());
        assertTrue(open(4, 5));
        assertEquals(10, mines());
        int[][] before = new int[10][10];
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 10; c++) {
                before[r][c] = screen.GameSheet[r][c].getTntcloes();
            }
        }
        // A full recount changes nothing, so the numbers were already updated after the move.
        recount();
        for (int r = 0; r < 10; r++) {
            for (int c = 0; c < 10; c++) {
                assertEquals(screen.GameSheet[r][c].getTntcloes(), before[r][c]);
            }
        }
        // smile_texture is 0 while playing, 1 after a win and 2 after a loss.
        assertEquals(0, screen.smile_texture);
        assertEquals(List.of("minecraft:field_15197"), CLIENT.method_1483().played);
        assertTrue(timerRunning());
    }

    @Test
    void emptyCellsFloodOpenAndNumbersAndFlagsStopIt() throws Exception {
        mineWall();
        // (0, 9) touches no mine, so the opening spreads over columns 6 to 9 and stops at the
        // numbers in column 6.
        click(0, 9, 0);
        for (int r = 0; r < 10; r++) {
            assertTrue(open(r, 6) && open(r, 9));
            assertFalse(open(r, 5) || open(r, 4));
        }

        // Flags (0, 0) after the game has started; the left click on it that follows does nothing.
        click(0, 0, 1);
        click(0, 0, 0);
        assertFalse(open(0, 0));

        // (5, 4) shows 3, so it opens alone and nothing spreads.
        click(5, 4, 0);
        assertTrue(open(5, 4));
        assertFalse(open(5, 3));

        // (9, 0) is empty: the left region floods open up to column 4, but the flagged (0, 0)
        // stays shut.
        click(9, 0, 0);
        assertTrue(open(1, 0) && open(0, 4) && open(9, 4));
        assertFalse(open(0, 0));
    }

    @Test
    void rightClickTogglesFlagAndCounterAfterFirstClick() throws Exception {
        mineWall();
        click(0, 0, 1);
        assertFalse(screen.GameSheet[0][0].getFlagged());

        click(0, 9, 0);
        click(0, 0, 1);
        assertTrue(screen.GameSheet[0][0].getFlagged());
        // The counter is mines minus flags: 10 - 1 = 9.
        assertEquals(9, screen.game.getScore());
        click(0, 0, 1);
        assertFalse(screen.GameSheet[0][0].getFlagged());
        assertEquals(10, screen.game.getScore());
    }

    @Test
    void openingTheLastSafeCellWins() throws Exception {
        mineWall();
        click(0, 9, 0);
        // This opens every safe cell that was left, which wins and shows all mines flagged.
        click(0, 0, 0);

        for (int r = 0; r < 10; r++) {
            assertTrue(open(r, 5) && screen.GameSheet[r][5].getFlagged());
        }
        assertEquals(1, screen.smile_texture);
        assertEquals(List.of("minecraft:field_15197", "minecraft:field_15197", "minecraft:field_14709", "minecraft:field_14917"), CLIENT.method_1483().played);
        assertFalse(timerRunning());
    }

    @Test
    void clickingAMineLosesAndEndsTheGame() throws Exception {
        mineWall();
        click(0, 9, 0);
        click(3, 5, 0);

        assertEquals("minecraft:field_15152", CLIENT.method_1483().played.get(1));
        for (int r = 0; r < 10; r++) {
            assertTrue(open(r, 5));
        }
        assertEquals(2, screen.smile_texture);
        assertFalse(timerRunning());

        // After a loss clicks are ignored: nothing opens and no third sound plays.
        click(9, 0, 0);
        assertFalse(open(9, 0));
        assertEquals(2, CLIENT.method_1483().played.size());
    }

    @Test
    void theFaceRestartsWithAFreshBoard() throws Exception {
        mineWall();
        click(0, 9, 0);
        click(0, 0, 1);
        // The face is drawn at 412, 77, 30 pixels square, so 413, 78 hits it.
        CLIENT.field_1755.method_25402(413, 78, 0);

        MineScreen restarted = (MineScreen) CLIENT.field_1755;
        assertNotSame(screen, restarted);
        assertEquals(10, restarted.game.getScore());
        // Later helpers read the board through screen, so it must point at the new screen.
        screen = restarted;
        assertEquals(10, mines());
        assertFalse(open(0, 9));
    }

    @Test
    void theTimerCountsOncePerSecondAfterAStopAndStart() throws Exception {
        mineWall();
        click(0, 9, 0);
        screen.game.stopTimer();
        screen.game.startTimer();
        Thread.sleep(1500);

        // 1.5 s holds one whole second, so 1 is expected; 2 would mean two ticks per second.
        assertEquals(1, screen.game.getTime());
    }

    @Test
    void oneRenderPassDrawsCellsFaceCounterAndTimer() throws Exception {
        mineWall();
        click(0, 9, 0);
        click(0, 0, 1);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);

        List<String> drawn = context.drawn;
        // (0, 1) at 327, 115 is still covered; (5, 6) at 302+150, 115+125 shows 3; the flagged (0,
        // 0) is at 302, 115.
        assertTrue(drawn.contains("texture minecraft:textures/block/stone_bricks.png 327 115 25 25"));
        assertTrue(drawn.contains("texture minesweeper:textures/numbers/num3.png 452 240 25 25"));
        assertTrue(drawn.contains("texture minesweeper:textures/numbers/flag3.png 302 115 25 25"));
        assertTrue(drawn.contains("texture minesweeper:textures/smile/none.png 412 77 30 30"));
        // Mine counter 10 - 1 flag = 009; the timer reads 000 because no second has passed.
        assertEquals(List.of(0, 0, 9), digits(drawn, 304));
        assertEquals(List.of(0, 0, 0), digits(drawn, 443));
    }

    /** The three digits drawn in the display whose left edge is x. */
    private static List<Integer> digits(List<String> drawn, int x) {
        // Digits are 36x51 at y 57, 36 pixels apart; for each left edge the first texture drawn
        // there gives the digit as the last character of its file name before .png, and none drawn
        // there fails the test.
        return List.of(x, x + 36, x + 72).stream()
                .map(left -> drawn.stream().filter(line -> line.endsWith(".png " + left + " 57 36 51")).findFirst().orElseThrow())
                .map(line -> Character.getNumericValue(line.charAt(line.indexOf(".png") - 1)))
                .toList();
    }

    @Test
    void aConfigFileSetsTheBoardAndTextures(@TempDir Path gameDir) throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/minesweeper.json"), "{\"sheet_size\": 6, \"tnt_count\": 50, \"coverTexture\": \"Stone Bricks\", \"mineTexture\": \"tnt_side\"}");
        // setProperty returns the previous value, which the finally block restores for later
        // tests.
        String defaultGameDir = System.setProperty("gameDir", gameDir.toString());
        try {
            new MinesweeperClient().onInitializeClient();
        } finally {
            System.setProperty("gameDir", defaultGameDir);
        }
        screen = new MineScreen();

        assertEquals(6, screen.GameSheet.length);
        // sheet_size 6 gives 36 cells, and the 50 mines asked for are cut to 27.
        assertEquals(27, mines());
        // Stone Bricks has an upper-case letter and a space, which identifiers reject, so the
        // cover falls back to missingno.
        assertEquals("minecraft:textures/block/missingno.png", screen.block.toString());
        assertEquals("minecraft:textures/block/tnt_side.png", screen.tnt.toString());
        MinesweeperClient.CONFIG.tnt_count = 0;
        // A stored 0 reads back through the getter as 1.
        assertEquals(1, MinesweeperClient.CONFIG.getTnt_count());
    }

    @Test
    void multiClickButtonTakesRightClicksInsideOnly() {
        StringBuilder pressed = new StringBuilder();
        MultiClickButtonWidget button = new MultiClickButtonWidget(0, 0, 10, 10, class_2561.method_30163(" "),
                b -> pressed.append("left"), b -> pressed.append("right"));

        // Button 1 inside runs the right-click action, though the base widget answers button 0
        // only.
        assertTrue(button.method_25402(5, 5, 1));
        // x 20 lies outside the 10-pixel width, so the left action never runs.
        assertFalse(button.method_25402(20, 5, 0));
        assertEquals("right", pressed.toString());
    }
}
