package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

/** Stand-in for Minecraft's RenderPipelines: the one pipeline the mod names. */
public class class_10799 {
    public static final RenderPipeline field_56883 = new RenderPipeline();
}
