// Stand-in for Minecraft's ItemEntity: a dropped stack with 5 health.
package net.minecraft;

public class class_1542 extends class_1297 {
    private final class_1799 stack;
    private float health = 5;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(null, world);
        this.stack = stack;
        method_5814(x, y, z);
    }

    public class_1799 method_6983() { return stack; }

    /**
     * Takes any damage and always returns true, without Minecraft's invulnerability and
     * fire-resistant item checks.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) { method_31472(); }
        return true;
    }
}
