/*
 * Drives the golem's behaviour against the stub world: the thrown mixture, a damage source turning
 * a dropped item into a golem, taming, repair, attacks, sounds, targeting, and saving the owner.
 * JUnit makes a new instance for each test, so every test gets a fresh class_3218 with alex and
 * bob at the origin. StandInLoader.startGame runs the mod's entrypoints at most once per JVM.
 * Helpers spawn an entity at a given x, give a player two of an item before interacting, and
 * advance the world by one tick. The assertions read what the stub world records in its entities,
 * sounds, particles and events lists.
 */
package org.meldalin.potatogolem;

import static net.minecraft.class_1269.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.meldalin.potatogolem.PotatoGolemSounds.*;

import java.util.Collections;
import java.util.List;

import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.meldalin.potatogolem.entity.PotatoGolemEntity;
import org.meldalin.potatogolem.entity.ThrownSpawnMixtureEntity;

class GolemJobsTest {
    private static final class_1268 HAND = class_1268.field_5808;
    private final class_3218 level = new class_3218();
    private final class_8109 sources = level.method_48963();
    /**
     * Alex and bob are spawned first, so any entity a test adds starts at index 2.
     */
    private final class_1657 alex = spawn(new class_1657(level, "Alex"), 0);
    private final class_1657 bob = spawn(new class_1657(level, "Bob"), 0);

    @BeforeAll
    static void start() throws ReflectiveOperationException {
        StandInLoader.startGame();
    }

    private <T extends class_1297> T spawn(T entity, double x) {
        entity.method_5814(x, 0, 0);
        level.method_8649(entity);
        return entity;
    }

    private PotatoGolemEntity golem() {
        return spawn(PotatoGolemMod.POTATO_GOLEM.get().method_5883(level), 0);
    }

    private class_1269 use(class_1657 player, class_1792 item, PotatoGolemEntity golem) {
        // Replaces whatever is in the hand with a fresh stack of two, so held() reads 1 after one
        // item is used.
        player.method_6122(HAND, new class_1799(item, 2));
        return golem.method_5688(player, HAND);
    }

    private int held(class_1657 player) {
        return player.method_5998(HAND).method_7947();
    }

    private List<class_3414> sounds() {
        return level.sounds.stream().map(class_1937.Sound::sound).toList();
    }

    private void tick() {
        level.method_18765(() -> true);
    }

    @Test
    void thrownMixtureBecomesAGolemWhereItLands() {
        class_1792 mixture = PotatoGolemMod.SPAWN_MIXTURE_ITEM.get();
        alex.field_6031 = 90;
        alex.method_6122(HAND, new class_1799(mixture, 2));
        mixture.method_7836(level, alex, HAND);
        assertEquals(1, held(alex));
        // Alex and bob fill indexes 0 and 1, so the thrown entity is at index 2.
        ThrownSpawnMixtureEntity thrown = (ThrownSpawnMixtureEntity) level.entities.get(2);
        assertEquals(-1.5, thrown.method_18798().field_1352, 1e-6);
        // Ticks until the thrown entity is removed, capped at 100 ticks so that a failure ends the
        // loop instead of hanging.
        for (int i = 0; i < 100 && !thrown.method_31481(); i++) {
            tick();
        }
        // Index 2 now holds a golem, so the thrown entity has left the list and the golem took its
        // place.
        PotatoGolemEntity golem = (PotatoGolemEntity) level.entities.get(2);
        // Exactly one world event is recorded, at the golem's block position. Its id and data are
        // compared exactly as given.
        assertEquals(List.of(new class_1937.Event(2002, golem.method_24515(), 16766046)), level.events);

        // With field_7477 set, the second throw leaves the stack at 1.
        alex.method_31549().field_7477 = true;
        mixture.method_7836(level, alex, HAND);
        assertEquals(1, held(alex));
    }

    @Test
    void onlyLightningOnAPotatoMakesAGolem() {
        class_1542 potato = spawn(new class_1542(level, 3, 0, 0, new class_1799(class_1802.field_8567, 1)), 3);
        // A field_8831 stack hit by the same source, and a field_8567 stack hit by a class_1642's
        // attack, must not become golems.
        spawn(new class_1542(level, 0, 0, 0, new class_1799(class_1802.field_8831, 1)), 0).method_5643(sources.method_48809(), 5);
        spawn(new class_1542(level, 0, 0, 0, new class_1799(class_1802.field_8567, 1)), 0).method_5643(sources.method_48812(new class_1642(level)), 5);
        potato.method_5643(sources.method_48809(), 5);
        // Only one golem exists, at x 3.0, where the field_8567 stack that was hit lay.
        assertEquals(List.of(3.0), level.entities.stream().filter(PotatoGolemEntity.class::isInstance).map(class_1297::method_23317).toList());
    }

    @Test
    void dirtTamesOnlyAnUntamedGolem() {
        PotatoGolemEntity golem = golem();
        // Bob's empty hand leaves the golem untamed.
        golem.method_5688(bob, HAND);
        assertFalse(golem.isTamed());
        // Taming returns field_5811, emits seven particles and uses one of the two items.
        assertEquals(field_5811, use(alex, class_1802.field_8831, golem));
        assertEquals(alex, golem.method_35057());
        assertEquals(7, level.particles.size());
        assertEquals(1, held(alex));
        // With field_7477 set, bob cannot take over alex's golem. He can tame the other golem, and
        // his stack stays at 2.
        bob.method_31549().field_7477 = true;
        use(bob, class_1802.field_8831, golem);
        assertEquals(alex, golem.method_35057());
        PotatoGolemEntity other = golem();
        use(bob, class_1802.field_8831, other);
        assertEquals(bob, other.method_35057());
        assertEquals(2, held(bob));
    }

    @Test
    void potatoesRepairAHurtGolem() {
        PotatoGolemEntity golem = golem();
        // On a golem at full health, field_8567 does nothing: the result is field_5811, no item is
        // used and no sound plays.
        assertEquals(field_5811, use(alex, class_1802.field_8567, golem));
        assertEquals(2, held(alex));
        assertEquals(List.of(), level.sounds);
        // Health falls from 100 to 60. The hurt sound recorded by the hit is cleared, so only the
        // repair sound is checked.
        golem.method_5643(sources.method_48812(bob), 40);
        level.sounds.clear();
        // field_8635 heals 25 (from 60 to 85), uses one item and plays REPAIR at a pitch within
        // 0.2 of 1.
        assertEquals(field_21466, use(alex, class_1802.field_8635, golem));
        assertEquals(85, golem.method_6032());
        assertEquals(1, held(alex));
        assertEquals(List.of(REPAIR.get()), sounds());
        assertEquals(1, level.sounds.get(0).pitch(), 0.2);
        alex.method_31549().field_7477 = true;
        // From 85 the field_8567 heal ends at the maximum of 100, the cap that method_6025
        // enforces, and with field_7477 set no item is used.
        use(alex, class_1802.field_8567, golem);
        assertEquals(100, golem.method_6032());
        assertEquals(2, held(alex));
    }

    @Test
    void attackHurtsLiftsAndAnimates() {
        PotatoGolemEntity golem = golem();
        class_1642 zombie = spawn(new class_1642(level), 2);
        // The class_1642 at x 2 gets 0.4 upward velocity, method_6501 then reads 17, and exactly
        // two ATTACK sounds are recorded.
        assertTrue(golem.method_6121(zombie));
        assertEquals(0.4, zombie.method_18798().field_1351, 1e-6);
        assertEquals(17, golem.method_6501());
        assertEquals(2, Collections.frequency(sounds(), ATTACK.get()));
        PotatoGolemEntity target = golem();
        // Against another golem, the damage must fall between 7.5 and 21.5 (14.5 ± 7), and the
        // target gets no upward velocity.
        golem.method_6121(target);
        assertEquals(14.5, 100 - target.method_6032(), 7);
        assertEquals(0, target.method_18798().field_1351);
    }

    @Test
    void soundsFollowStepsHitsCracksAndDeath() {
        PotatoGolemEntity golem = golem();
        // One tick at 0.1 x velocity moves the golem, and the move plays STEP.
        golem.method_18799(new class_243(0.1, 0, 0));
        golem.method_5773();
        // Health goes 100, 90, 70, 0. The first hit plays HURT only, the second plays HURT then
        // DAMAGE, and the last plays DEATH then DAMAGE.
        for (float damage : new float[] {10, 20, 100}) {
            golem.method_5643(sources.method_48812(bob), damage);
        }
        assertEquals(List.of(STEP.get(), HURT.get(), HURT.get(), DAMAGE.get(), DEATH.get(), DAMAGE.get()), sounds());
    }

    @Test
    void tamedGolemDefendsItsOwner() {
        PotatoGolemEntity golem = golem();
        golem.setOwnerUUID(alex.method_5667());
        tick();
        // Bob's hit records bob as alex's attacker, and the next tick turns that into the golem's
        // target.
        alex.method_5643(sources.method_48812(bob), 1);
        tick();
        assertEquals(bob, golem.method_5968());
        // After the target is cleared, a further tick does not pick bob again, so the same hit is
        // acted on only once.
        golem.method_5980(null);
        tick();
        assertNull(golem.method_5968());
        class_1548 creeper = spawn(new class_1548(level), 3);
        // Alex's own attack on a creeper also becomes the golem's target, even though the golem
        // never chooses creepers by itself.
        alex.method_6121(creeper);
        tick();
        assertEquals(creeper, golem.method_5968());
    }

    @Test
    void targetsMonstersButNeverCreepersOrItsOwner() {
        PotatoGolemEntity golem = golem();
        golem.setOwnerUUID(alex.method_5667());
        // The creeper at x 1 is nearer than the zombie at x 8, yet the zombie must be chosen. The
        // search is allowed up to 200 ticks.
        spawn(new class_1548(level), 1);
        class_1642 zombie = spawn(new class_1642(level), 8);
        for (int i = 0; i < 200 && golem.method_5968() == null; i++) {
            tick();
        }
        assertEquals(zombie, golem.method_5968());
        // method_18395 refuses the owner but allows other players.
        assertFalse(golem.method_18395(alex));
        assertTrue(golem.method_18395(bob));
    }

    @Test
    void ownerIsSavedAndLoaded() {
        PotatoGolemEntity golem = golem();
        // An untamed golem writes no Owner key.
        assertFalse(golem.method_5647(new class_2487()).method_25928("Owner"));
        golem.setOwnerUUID(alex.method_5667());
        PotatoGolemEntity loaded = golem();
        loaded.method_5651(golem.method_5647(new class_2487()));
        assertEquals(alex, loaded.method_35057());
        class_2487 oldSave = new class_2487();
        // This save stores Owner as a name string, and "Bob" resolves to the spawned player of
        // that name.
        for (String owner : new String[] {"Bob", ""}) {
            oldSave.method_10582("Owner", owner);
            loaded.method_5651(oldSave);
            assertEquals(bob, loaded.method_35057());
        }
    }
}
