/*
 * Registers six sounds in the sound registry through PotatoGolemMod.register, each exactly once,
 * from static field initialisers. Calling the empty init is only a way to make the class load.
 */
package org.meldalin.potatogolem;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class PotatoGolemSounds {
    public static final Supplier<class_3414> STEP = register("step");
    public static final Supplier<class_3414> DAMAGE = register("damage");
    public static final Supplier<class_3414> ATTACK = register("attack");
    public static final Supplier<class_3414> REPAIR = register("repair");
    public static final Supplier<class_3414> DEATH = register("death");
    public static final Supplier<class_3414> HURT = register("hurt");

    private static Supplier<class_3414> register(String name) {
        // One path serves as both the registry name and the sound id, so "hurt" becomes
        // potato_golem:entity.potato_golem.hurt in both places.
        String path = "entity.potato_golem." + name;
        return PotatoGolemMod.register(class_7923.field_41172, path, class_3414.method_47908(new class_2960(PotatoGolemMod.MOD_ID, path)));
    }

    /**
     * Loading this class registers the sounds above.
     */
    static void init() {
    }
}
