package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient: the open screen, the window's size and the sound manager. */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    private final int width = 854;
    private final int height = 480;
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * Null only clears the screen here; with no world loaded the game opens the title screen
     * instead.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    public class_1144 method_1483() {
        return soundManager;
    }
}
