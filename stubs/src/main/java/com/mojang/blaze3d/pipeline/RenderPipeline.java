package com.mojang.blaze3d.pipeline;

/** Stand-in for Minecraft's RenderPipeline: the renderer is not rebuilt, so it holds nothing. */
public class RenderPipeline {
}
