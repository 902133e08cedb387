/*
 * Registers the golem's entity type, the thrown mixture's entity type and the mixture item from
 * static field initialisers, which run in declaration order. Each one goes through register, and
 * the same helper serves PotatoGolemSounds. init then loads that sound class and gives the golem
 * type its default attributes. The suppliers hand out the very objects that were registered, so
 * other code never looks entries up by id.
 */
package org.meldalin.potatogolem;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1439;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.meldalin.potatogolem.entity.PotatoGolemEntity;
import org.meldalin.potatogolem.entity.ThrownSpawnMixtureEntity;

/**
 * The mod's shared setup. Each entry is registered when this class loads, which init brings about.
 */
public class PotatoGolemMod {
    public static final String MOD_ID = "potato_golem";

    /**
     * The golem's type is 1.4 wide and 2.7 tall. Both entity types use class_1311.field_17715 as
     * their group.
     */
    public static final Supplier<class_1299<PotatoGolemEntity>> POTATO_GOLEM = register(class_7923.field_41177, "potato_golem",
            class_1299.class_1300.method_5903(PotatoGolemEntity::new, class_1311.field_17715).method_17687(1.4F, 2.7F).method_5905("potato_golem"));
    public static final Supplier<class_1299<ThrownSpawnMixtureEntity>> SPAWN_MIXTURE_ENTITY = register(class_7923.field_41177, "spawn_mixture",
            class_1299.class_1300.<ThrownSpawnMixtureEntity>method_5903(ThrownSpawnMixtureEntity::new, class_1311.field_17715).method_17687(0.25F, 0.25F).method_5905("spawn_mixture"));
    public static final Supplier<class_1792> SPAWN_MIXTURE_ITEM = register(class_7923.field_41178, "spawn_mixture", new SpawnMixtureItem(new class_1792.class_1793()));

    /**
     * Files the entry under potato_golem:<name> in the given registry. The returned lambda
     * captures the entry itself, so get() always yields the registered object, which ModStartTest
     * checks with assertSame.
     */
    static <T> Supplier<T> register(class_2378<? super T> registry, String name, T entry) {
        class_2378.method_10230(registry, new class_2960(MOD_ID, name), entry);
        return () -> entry;
    }

    public static void init() {
        PotatoGolemSounds.init();
        // The golem takes class_1439.method_26886's attribute set unchanged. ModStartTest expects
        // 100 health and 15 attack damage from it.
        FabricDefaultAttributeRegistry.register(POTATO_GOLEM.get(), class_1439.method_26886());
    }
}
