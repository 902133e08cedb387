// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public final class_8080 field_42108 = new class_8080();
    public float field_6283;
    private final class_5132 attributes;
    private float health;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1309 attacking;
    private int lastAttackTime;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = class_5135.field_23730.get(type);
        health = method_6063();
    }

    public double method_26825(class_1320 attribute) { return attributes != null ? attributes.method_26862(attribute) : attribute.field_23697; }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public float method_6032() { return health; }

    public void method_6025(float amount) {
        if (health > 0) { health = Math.min(health + amount, method_6063()); }
    }

    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || health <= 0) { return false; }
        if (source.method_5529() instanceof class_1309 living) {
            attacker = living;
            lastAttackedTime = field_6012;
            living.attacking = this;
            living.lastAttackTime = living.field_6012;
        }
        // Damage is taken in full with no armor or hurt cooldown, unlike in Minecraft.
        health = Math.max(0, health - amount);
        method_5783(health > 0 ? method_6011(source) : method_6002(), 1.0F, 1.0F);
        return true;
    }

    public boolean method_6121(class_1297 target) { return target.method_5643(method_48923().method_48812(this), (float) method_26825(class_5134.field_23721)); }
    public boolean method_18395(class_1309 target) { return target.method_5805(); }
    public class_1309 method_6065() { return attacker; }
    public int method_6117() { return lastAttackedTime; }
    public class_1309 method_6052() { return attacking; }
    public int method_6083() { return lastAttackTime; }
    /**
     * Both sounds are null here, whereas Minecraft defaults to the generic hurt and death sounds.
     */
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }

    @Override
    public void method_5773() {
        class_243 velocity = method_18798();
        super.method_5773();
        field_42108.method_48568(Math.min((float) Math.hypot(velocity.field_1352, velocity.field_1350) * 4.0F, 1.0F), 0.4F);
    }
}
