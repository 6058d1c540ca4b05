package net.minecraft;

/** Stand-in for Minecraft's TitleScreen: its first row of buttons, which TitleScreenMixin joins. */
public class class_442 extends class_437 {
    public class_442() {
        super(class_2561.method_43470("Minecraft"));
    }

    @Override
    protected void method_25426() {
        method_2249(field_22790 / 4 + 48, 24);
    }

    private int method_2249(int y, int spacingY) {
        method_37063(class_4185.method_46430(class_2561.method_43470("Singleplayer"), button -> { })
                .method_46434(field_22789 / 2 - 100, y, 200, 20).method_46431());
        return y;
    }
}
