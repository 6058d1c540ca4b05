package net.minecraft;

/** Stand-in for Minecraft's GameMenuScreen (the pause menu): its left column, which GameMenuScreenMixin joins. */
public class class_433 extends class_437 {
    public class_433() {
        super(class_2561.method_43470("Game Menu"));
    }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 102;
        method_37063(class_4185.method_46430(class_2561.method_43470("Back to Game"), button -> field_22787.method_1507(null))
                .method_46434(x, field_22790 / 4 + 8, 204, 20).method_46431());
        // Only opens the title screen; the game's button first leaves the world.
        method_37063(class_4185.method_46430(class_2561.method_43470("Save and Quit to Title"), button -> field_22787.method_1507(new class_442()))
                .method_46434(x, field_22790 / 4 + 120, 204, 20).method_46431());
    }
}
