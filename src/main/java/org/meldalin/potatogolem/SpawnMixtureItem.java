/*
 * Throws the item: on the server side it spawns a ThrownSpawnMixtureEntity launched along the
 * player's pitch and yaw. On both sides it removes one item from the stack unless the player's
 * field_7477 ability is set.
 */
package org.meldalin.potatogolem;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.meldalin.potatogolem.entity.ThrownSpawnMixtureEntity;

/**
 * Thrown like a snowball; where it lands, a potato golem appears.
 */
public class SpawnMixtureItem extends class_1792 {

    public SpawnMixtureItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // field_9236 marks the client world. Spawning only when it is false gives exactly one
        // thrown entity per use.
        if (!level.field_9236) {
            ThrownSpawnMixtureEntity mixture = new ThrownSpawnMixtureEntity(level, player);
            // With pitch 0 and yaw 90 this gives an x velocity of −1.5, as GolemJobsTest checks.
            mixture.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.5F, 1.0F);
            level.method_8649(mixture);
        }
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // The side flag chooses the kind of result. The same stack object, possibly shrunk, is
        // returned either way.
        return class_1271.method_29237(stack, level.field_9236);
    }
}
