/*
 * A Mixin interface applied to class_1439. Casting an instance to it gives a setter for its
 * attackAnimationTick field and a way to call its getAttackDamage method.
 */
package org.meldalin.potatogolem.mixin;

import net.minecraft.class_1439;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1439.class)
public interface IronGolemAccessor {

    @Accessor("attackAnimationTick")
    void setAttackAnimationTick(int attackAnimationTick);

    @Invoker("getAttackDamage")
    float invokeGetAttackDamage();
}
