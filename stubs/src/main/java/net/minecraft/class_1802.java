// Stand-in for Minecraft's Items: the ones the mod names.
package net.minecraft;

public class class_1802 {
    /**
     * These items are not put in any registry, unlike Minecraft's Items.
     */
    public static final class_1792 field_8567 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8635 = new class_1792(new class_1792.class_1793());
    public static final class_1792 field_8831 = new class_1792(new class_1792.class_1793());
}
