// Stand-in for Minecraft's World: holds entities and records the sounds, particles and events it is given.
package net.minecraft;

import java.util.*;

public abstract class class_1937 implements class_1924 {
    public final boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<class_2394> particles = new ArrayList<>();
    public final List<Event> events = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    public record Sound(class_3414 sound, float pitch) { }
    public record Event(int id, class_2338 pos, int data) { }
    protected class_1937(boolean isClient) { field_9236 = isClient; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /** Hands the status to the entity, as a client receiving it would. */
    public void method_8421(class_1297 entity, byte status) { entity.method_5711(status); }
    /**
     * Records the event rather than playing it for nearby players as Minecraft does.
     */
    public void method_20290(int event, class_2338 pos, int data) { events.add(new Event(event, pos, data)); }
    /**
     * Keeps only the particle, and the position and velocity are discarded.
     */
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) { particles.add(particle); }
    public class_8109 method_48963() { return damageSources; }

    @Override
    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && player.method_5667().equals(uuid)) { return player; }
        }
        return null;
    }
}
