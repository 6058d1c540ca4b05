/*
 * Starts the mod through Launcher, feeds it typed commands and checks what it prints: the widgets
 * a draw lists and the screens opened, as screen: lines. Each test captures its own output through
 * play, and system properties changed for a test are undone in finally so later tests start
 * normally.
 */
package com.garrotor.minesweeper.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.Launcher;

/** The mod as the launcher stand-in starts it: entrypoints called and mixins applied, then typed commands. */
class StartTest {
    /**
     * System.out is swapped for an auto-flushing buffer and restored in finally, even when the run
     * throws.
     */
    private static String play(String commands) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Launcher.run(new BufferedReader(new StringReader(commands)));
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void titleScreenButtonOpensMineScreen() throws Exception {
        // The button sits on the Singleplayer row, y 480/4+48 = 168, 24 pixels left of its x
        // 854/2-100 = 327; 313, 178 is its centre.
        String printed = play("draw 0 0\nclick 313 178\n");

        assertTrue(printed.contains("widget class_8662 '' 303 168 20 20"), printed);
        assertTrue(printed.endsWith("screen: MineScreen\n"), printed);
    }

    @Test
    void pauseMenuButtonOpensMineScreen() throws Exception {
        // Back to Game is at x 427-102 = 325 and y 120+8 = 128; MINE sits 24 pixels to its left,
        // and 311, 138 is its centre.
        String printed = play("pause\ndraw 0 0\nclick 311 138\n");

        assertTrue(printed.contains("widget class_4185 'Back to Game' 325 128 204 20"), printed);
        assertTrue(printed.contains("widget class_8662 'MINE' 301 128 20 20"), printed);
        assertTrue(printed.endsWith("screen: MineScreen\n"), printed);
    }

    @Test
    void modMenuOpensTheSettingsAndDoneSavesThem(@TempDir Path gameDir) throws Exception {
        Path file = gameDir.resolve("config/minesweeper.json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, "{\"sheet_size\": 6}");
        String defaultGameDir = System.setProperty("gameDir", gameDir.toString());
        String printed;
        try {
            // Done spans x 327 to 527 at y 480-28 = 452, so 427, 462 presses it.
            printed = play("mods\ndraw 0 0\nclick 427 462\n");
        } finally {
            System.setProperty("gameDir", defaultGameDir);
        }

        assertTrue(printed.contains("screen: ConfigScreen"), printed);
        // tnt_count is missing from the file, so it keeps its default 10, which saving then writes
        // out.
        assertTrue(printed.contains("widget class_4185 'sheet_size: 6' ") && printed.contains("'tnt_count: 10'"), printed);
        assertTrue(printed.endsWith("screen: class_442\n"), printed);
        assertTrue(Files.readString(file).contains("\"tnt_count\": 10"));
    }

    @Test
    void dataGenerationCreatesTheModsPack() throws Exception {
        System.setProperty("fabric-api.datagen", "");
        try {
            assertTrue(play("").contains("pack created by com.garrotor.minesweeper.client.MinesweeperDataGenerator, generated: nothing"));
        } finally {
            System.clearProperty("fabric-api.datagen");
        }
    }
}
