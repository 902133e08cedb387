// Stand-in for Minecraft's EntityAttribute.
package net.minecraft;

public class class_1320 {
    public final double field_23697;
    public class_1320(double fallback) { field_23697 = fallback; }
}
