package net.minecraft;

/** Stand-in for Minecraft's SoundEvents: the sounds the mod plays, each named after its field. */
public class class_3417 {
    public static final class_3414 field_15197 = sound("field_15197");
    public static final class_3414 field_14709 = sound("field_14709");
    public static final class_3414 field_14917 = sound("field_14917");
    public static final class_3414 field_15152 = sound("field_15152");

    private static class_3414 sound(String name) {
        return new class_3414(class_2960.method_60655("minecraft", name));
    }
}
