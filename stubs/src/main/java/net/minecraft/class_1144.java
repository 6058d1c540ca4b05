package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's SoundManager: the sound engine's part is to print and record what is played. */
public class class_1144 {
    public final List<String> played = new ArrayList<>();

    public void method_4873(class_1113 sound) {
        played.add(sound.toString());
        System.out.println("sound: " + sound);
    }
}
