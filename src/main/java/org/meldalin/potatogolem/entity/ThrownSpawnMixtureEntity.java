/*
 * A thrown projectile for the spawn mixture item. When it hits anything in a server level, it
 * plays a world event, spawns a potato golem at its own position and removes itself. The second
 * constructor records the throwing entity; the first takes only the entity type and level.
 */
package org.meldalin.potatogolem.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

import org.jetbrains.annotations.NotNull;
import org.meldalin.potatogolem.PotatoGolemMod;

public class ThrownSpawnMixtureEntity extends class_3857 {

    public ThrownSpawnMixtureEntity(class_1299<ThrownSpawnMixtureEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    public ThrownSpawnMixtureEntity(class_1937 level, class_1309 livingEntity) {
        super(PotatoGolemMod.SPAWN_MIXTURE_ENTITY.get(), livingEntity, level);
    }


    @NotNull
    @Override
    protected class_1792 method_16942() {
        return PotatoGolemMod.SPAWN_MIXTURE_ITEM.get();
    }

    @Override
    protected float method_7490() {
        // Per-tick downward pull that shapes the throw's arc.
        return 0.07f;
    }

    @Override
    protected void method_7488(@NotNull class_239 hitResult) {
        super.method_7488(hitResult);
        // Only a server level spawns the golem and discards the projectile; client copies do only
        // the parent's hit handling, so no duplicate golem appears.
        if (this.method_37908() instanceof class_3218) {
            // Sends world event 2002 with this colour value at the projectile's block position.
            this.method_37908().method_20290(2002, this.method_24515(), 16766046);
            PotatoGolemEntity potatoGolemEntity = new PotatoGolemEntity(PotatoGolemMod.POTATO_GOLEM.get(), this.method_37908());
            potatoGolemEntity.method_5814(method_23317(),method_23318(),method_23321());
            this.method_37908().method_8649(potatoGolemEntity);
            // Discarding right after spawning stops later ticks from handling another hit and
            // spawning more golems.
            this.method_31472();
        }
    }

}
