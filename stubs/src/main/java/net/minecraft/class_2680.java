// Stand-in for Minecraft's BlockState; the stand-in world has no blocks.
package net.minecraft;

public class class_2680 { }
