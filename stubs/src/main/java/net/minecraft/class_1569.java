// Stand-in for Minecraft's Monster.
package net.minecraft;

public interface class_1569 { }
