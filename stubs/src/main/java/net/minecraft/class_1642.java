// Stand-in for Minecraft's ZombieEntity.
package net.minecraft;

public class class_1642 extends class_1308 implements class_1569 {
    public class_1642(class_1937 world) { super(null, world); }
}
