// Stand-in for Minecraft's Entity; no blocks or collisions, and the ground is at y = 0.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011 = new class_2945();
    protected UUID field_6021 = UUID.randomUUID();
    public int field_6012;
    public float field_6031;
    public float field_5965;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
        method_5693();
    }

    protected void method_5693() { }

    public void method_5773() {
        field_6012++;
        double oldX = x;
        double oldZ = z;
        method_5814(x + velocity.field_1352, Math.max(0, y + velocity.field_1351), z + velocity.field_1350);
        if (x != oldX || z != oldZ) { method_5712(method_24515(), null); }
    }

    protected void method_5712(class_2338 pos, class_2680 state) { }
    /**
     * Volume is dropped, and the sound is only recorded on the world, not played to nearby players
     * as in Minecraft.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) { world.sounds.add(new class_1937.Sound(sound, pitch)); }
    public void method_5711(byte status) { }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public void method_5723(class_1309 attacker, class_1297 target) { }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return world.method_48963(); }
    public MinecraftServer method_5682() { return world instanceof class_3218 serverWorld ? serverWorld.method_8503() : null; }
    public UUID method_5667() { return field_6021; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }

    /**
     * Only the coordinates change, whereas Minecraft's version also moves the bounding box.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * These scatter by widthScale alone and by a unit height, whereas Minecraft scales them by the
     * entity's width and height.
     */
    public double method_23322(double widthScale) { return x + (2 * field_5974.method_43058() - 1) * widthScale; }
    public double method_23319() { return y + field_5974.method_43058(); }
    public double method_23325(double widthScale) { return z + (2 * field_5974.method_43058() - 1) * widthScale; }
    public float method_36454() { return field_6031; }
    public float method_36455() { return field_5965; }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public boolean method_5805() { return !removed; }

    /**
     * Only custom data is written or read here, whereas Minecraft also saves position, motion,
     * UUID and more.
     */
    public class_2487 method_5647(class_2487 nbt) {
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) { method_5749(nbt); }
    protected void method_5652(class_2487 nbt) { }
    protected void method_5749(class_2487 nbt) { }
}
