/*
 * Starts the game through StandInLoader and checks several things: that each supplier returns the
 * very object in its registry, that all six sound ids are present, and that a golem built
 * afterwards has 100 health and 15 attack damage. It also checks that the client entrypoint
 * registered the model layer.
 */
package org.meldalin.potatogolem;

import static org.junit.jupiter.api.Assertions.*;
import static org.meldalin.potatogolem.PotatoGolemMod.*;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.meldalin.potatogolem.client.entity.PotatoGolemModel;

class ModStartTest {
    @Test
    void loaderStartsTheModAndItRegistersEverything() throws ReflectiveOperationException {
        // startGame runs only once per JVM. If another test class started the game first, this
        // call does nothing and the checks read that earlier registration.
        StandInLoader.startGame();
        assertSame(POTATO_GOLEM.get(), class_7923.field_41177.entries.get(new class_2960(MOD_ID, "potato_golem")));
        assertSame(SPAWN_MIXTURE_ENTITY.get(), class_7923.field_41177.entries.get(new class_2960(MOD_ID, "spawn_mixture")));
        assertSame(SPAWN_MIXTURE_ITEM.get(), class_7923.field_41178.entries.get(new class_2960(MOD_ID, "spawn_mixture")));
        for (String sound : new String[] {"step", "damage", "attack", "repair", "death", "hurt"}) {
            assertNotNull(class_7923.field_41172.entries.get(new class_2960(MOD_ID, "entity.potato_golem." + sound)), sound);
        }
        // The golem is built after startGame, so the attribute registration from init applies. A
        // bare class_3218 is enough because only attributes are read.
        class_1439 golem = POTATO_GOLEM.get().method_5883(new class_3218());
        assertEquals(100, golem.method_6032());
        assertEquals(15, golem.method_26825(class_5134.field_23721));
        assertTrue(EntityModelLayerRegistry.PROVIDERS.containsKey(PotatoGolemModel.LAYER_LOCATION));
    }
}
