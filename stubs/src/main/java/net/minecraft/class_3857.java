// Stand-in for Minecraft's ThrownItemEntity: flies with drag and gravity and collides with the ground.
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23318() + 1.5, owner.method_23321());
    }

    protected abstract class_1792 method_16942();
    protected float method_7490() { return 0.03F; }
    protected void method_7488(class_239 hitResult) { }

    /**
     * Divergence and the shooter's own motion are ignored here, while Minecraft adds both.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double toRadians = Math.PI / 180;
        double x = -Math.sin(yaw * toRadians) * Math.cos(pitch * toRadians);
        double y = -Math.sin((pitch + roll) * toRadians);
        double z = Math.cos(yaw * toRadians) * Math.cos(pitch * toRadians);
        method_18799(new class_243(x, y, z).method_1021(speed));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        method_18799(method_18798().method_1021(0.99).method_1031(0, -method_7490(), 0));
        // Any height at or below zero counts as a hit, while Minecraft raycasts against blocks and
        // entities.
        if (method_23318() <= 0) { method_7488(new class_239()); }
    }
}
