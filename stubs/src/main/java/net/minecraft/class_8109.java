// Stand-in for Minecraft's DamageSources: one lightning source, a new source for each mob attack.
package net.minecraft;

public class class_8109 {
    private final class_1282 lightningBolt = new class_1282(null);
    public class_1282 method_48809() { return lightningBolt; }
    public class_1282 method_48812(class_1309 attacker) { return new class_1282(attacker); }
}
