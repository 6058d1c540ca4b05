package net.minecraft;

/** Stand-in for Minecraft's SoundInstance: what the sound manager plays. */
public interface class_1113 {
}
