// Stand-in for Minecraft's IronGolemEntityModel; the stand-in client draws nothing.
package net.minecraft;

public class class_574<T extends class_1439> extends class_583<T> {
    /**
     * The root is ignored here.
     */
    public class_574(class_630 root) { }
    public static class_5607 method_32013() { return new class_5607(); }
}
