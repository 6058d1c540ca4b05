package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget: a rectangle that a left click inside presses. */
public abstract class class_339 implements class_364 {
    private int x;
    private int y;
    private final int width;
    private final int height;
    private final class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public int method_25364() {
        return height;
    }

    public class_2561 method_25369() {
        return message;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // No active or visible check and no click sound here; the game's widget checks both and
        // plays the button sound.
        if (button == 0 && method_25405(mouseX, mouseY)) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    /** The renderer's part: the widget's rectangle in grey. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
        context.method_25294(x, y, x + width, y + height, 0xFF6F6F6F);
    }
}
