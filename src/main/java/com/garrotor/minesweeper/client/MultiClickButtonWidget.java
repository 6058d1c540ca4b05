/*
 * A button that runs its normal press action on a left click and a separate action on a right
 * click. Other mouse buttons, and clicks outside the button, fall through to the parent's
 * handling.
 */
package com.garrotor.minesweeper.client;

import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class MultiClickButtonWidget extends class_4185 {
    private final class_4185.class_4241 rightClickAction;

    public MultiClickButtonWidget(int x, int y, int width, int height, class_2561 message,
                                  class_4185.class_4241 leftClickAction,
                                  class_4185.class_4241 rightClickAction) {
        super(x, y, width, height, message, leftClickAction, Supplier::get);
        this.rightClickAction = rightClickAction;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (this.method_25405(mouseX, mouseY)) {
            if (button == 0) {
                // Lewy przycisk - domyślne zachowanie (onPress)
                this.method_25306();
                return true;
            } else if (button == 1) {
                // Prawy przycisk - niestandardowe zachowanie (rightClickAction)
                if (rightClickAction != null) {
                    rightClickAction.onPress(this);
                }
                // Returning true marks the click as handled even when rightClickAction is null, so
                // the parent handler never sees a right click on the button.
                return true;
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }
}
