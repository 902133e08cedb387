/*
 * Checks the client side: the renderer that the client entrypoint registers for the golem, with
 * its model, field_4673 value and texture, the thrown mixture's renderer, and how the golem's pose
 * is rotated when standing and when walking. Each test builds its own golem in a new class_3218.
 * renderer() starts the game, once per JVM, and then asks the registered factory for a fresh
 * renderer.
 */
package org.meldalin.potatogolem.client;

import static net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry.FACTORIES;
import static org.junit.jupiter.api.Assertions.*;
import static org.meldalin.potatogolem.PotatoGolemMod.*;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

import org.joml.Quaternionf;
import org.junit.jupiter.api.Test;
import org.meldalin.potatogolem.client.entity.PotatoGolemModel;
import org.meldalin.potatogolem.client.entity.PotatoGolemRenderer;
import org.meldalin.potatogolem.entity.PotatoGolemEntity;

class GolemRenderTest {
    private final PotatoGolemEntity golem = POTATO_GOLEM.get().method_5883(new class_3218());

    private PotatoGolemRenderer renderer() throws ReflectiveOperationException {
        StandInLoader.startGame();
        return (PotatoGolemRenderer) FACTORIES.get(POTATO_GOLEM.get()).create(new class_5617.class_5618());
    }

    @Test
    void renderersComeFromTheClientEntrypoint() throws ReflectiveOperationException {
        PotatoGolemRenderer renderer = renderer();
        assertInstanceOf(PotatoGolemModel.class, renderer.method_4038());
        assertEquals(0.7F, renderer.field_4673);
        assertEquals(new class_2960(MOD_ID, "textures/potato_golem.png"), renderer.method_3931(golem));
        // The texture id must match a real file under assets on the class path, not merely be well
        // formed.
        assertNotNull(getClass().getResource("/assets/potato_golem/textures/potato_golem.png"));
        assertInstanceOf(class_953.class, FACTORIES.get(SPAWN_MIXTURE_ENTITY.get()).create(new class_5617.class_5618()));
    }

    @Test
    void walkingGolemSwaysWithTheWalkNotTheYaw() throws ReflectiveOperationException {
        // Standing still, the pose is turned only about Y, by 180 − 30 = 150 degrees.
        golem.field_6283 = 30;
        Quaternionf expected = new Quaternionf().rotationY((float) Math.toRadians(150));
        class_4587 pose = new class_4587();
        renderer().method_3936(golem, 0, 0.5F, pose);
        assertTrue(expected.equals(pose.rotation, 1e-5F));
        // Three ticks at 0.2 x velocity feed the limb animator a speed of min(0.2 × 4, 1) = 0.8
        // each tick.
        golem.method_18799(new class_243(0.2, 0, 0));
        for (int i = 0; i < 3; i++) {
            golem.method_5773();
        }
        pose = new class_4587();
        renderer().method_3936(golem, 0, 0.5F, pose);
        // The expected sway is a triangle wave in the limb position plus 6, with period 13 and
        // amplitude 6.5 degrees, applied about Z after the yaw. A phase of 0 gives +6.5 and a
        // phase of 6.5 gives −6.5.
        float phase = golem.field_42108.method_48572(0.5F) + 6;
        expected.rotateZ((float) Math.toRadians(6.5F * (Math.abs(phase % 13 - 6.5F) - 3.25F) / 3.25F));
        assertTrue(expected.equals(pose.rotation, 1e-5F), pose.rotation + " vs " + expected);
    }
}
