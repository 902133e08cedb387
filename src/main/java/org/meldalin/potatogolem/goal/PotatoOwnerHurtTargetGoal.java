/*
 * Target goal that makes an owned golem attack whatever its owner last hit. method_6264 captures
 * that entity from the owner's method_6052 and the time from method_6083. method_6269 then targets
 * it and stores the time, so the same hit cannot start the goal twice. The golem itself and dead
 * or missing targets are never chosen.
 */
package org.meldalin.potatogolem.goal;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;

import org.meldalin.potatogolem.PotatoGolemEntity;

public class PotatoOwnerHurtTargetGoal extends class_1405 {
    private final PotatoGolemEntity tameAnimal;
    private class_1309 ownerLastHurt;
    private int timestamp;

    public PotatoOwnerHurtTargetGoal(PotatoGolemEntity entity) {
        super(entity, false);
        this.tameAnimal = entity;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public boolean method_6264() {
        if (this.tameAnimal.isTamed()) {
            class_1309 livingEntity = this.tameAnimal.method_35057();
            if (livingEntity == null) {
                return false;
            } else {
                // The target field is written even when the check fails, and method_6269 relies on
                // this call having just run.
                this.ownerLastHurt = livingEntity.method_6052();
                int ownerHurtTimestamp = livingEntity.method_6083();
                return ownerHurtTimestamp != this.timestamp && this.ownerLastHurt != null && this.ownerLastHurt.method_5805() && this.ownerLastHurt != this.tameAnimal;
            }
        } else {
            return false;
        }
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.ownerLastHurt);
        class_1309 livingEntity = this.tameAnimal.method_35057();
        if (livingEntity != null) {
            // If the owner cannot be resolved here, the old timestamp stays and the same hit may
            // start the goal again.
            this.timestamp = livingEntity.method_6083();
        }

        super.method_6269();
    }
}
