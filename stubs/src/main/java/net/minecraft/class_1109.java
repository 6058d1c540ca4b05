package net.minecraft;

/** Stand-in for Minecraft's PositionedSoundInstance, as the "master" (UI) sounds the mod plays. */
public record class_1109(class_3414 sound) implements class_1113 {
    public static class_1109 method_4757(class_3414 sound, float pitch, float volume) {
        return new class_1109(sound);
    }

    public static class_1109 method_47978(class_3414 sound, float pitch) {
        return new class_1109(sound);
    }

    @Override
    public String toString() {
        return sound.id().toString();
    }
}
