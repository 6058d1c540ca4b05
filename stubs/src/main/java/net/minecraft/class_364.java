package net.minecraft;

/** Stand-in for Minecraft's Element: what a screen's children are. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
