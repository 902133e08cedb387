// Stand-in for Minecraft's server; the stand-in world plays its part.
package net.minecraft.server;

public class MinecraftServer { }
