// Stand-in for Minecraft's ModelPart; the stand-in client draws nothing.
package net.minecraft;

public class class_630 { }
