/*
 * Hooks the target class's hurt method just before its discard call, and when the damage source
 * and item stack both match, creates a PotatoGolemEntity in the same level at this entity's
 * position.
 */
package org.meldalin.potatogolem.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_8046;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.meldalin.potatogolem.entity.PotatoGolemEntity;
import org.meldalin.potatogolem.PotatoGolemMod;

@Mixin(class_1542.class)
public abstract class ItemEntityMixin extends class_1297 implements class_8046 {

    /**
     * Shadowed so the mixin can read the target's class_1799 stack for the item check.
     */
    @Shadow public abstract class_1799 method_6983();

    public ItemEntityMixin(class_1299<?> pEntityType, class_1937 pLevel) {
        super(pEntityType, pLevel);
    }

    // Spawns a potato golem where the matching item was destroyed by the matching damage source.
    @Inject(method = "hurt", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/item/ItemEntity;discard()V"))
    public void onHurt(class_1282 pSource, float pAmount, CallbackInfoReturnable<Boolean> cir) {
        // The source is matched by reference, so only the exact instance from method_48809
        // qualifies.
        if (pSource == this.method_48923().method_48809() && this.method_6983().method_31574(class_1802.field_8567)) {
            PotatoGolemEntity golem = new PotatoGolemEntity(PotatoGolemMod.POTATO_GOLEM.get(), this.method_37908());
            golem.method_5814(this.method_23317(), this.method_23318(), this.method_23321());
            // The callback leaves hurt's return value alone and cancels nothing, so discard still
            // runs afterwards.
            this.method_37908().method_8649(golem);
        }
    }
}
