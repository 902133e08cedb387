/*
 * Target goal that makes an owned golem attack whatever last hurt its owner. method_6264 captures
 * the attacker from the owner's method_6065 and the time from method_6117. method_6269 then
 * targets that attacker and stores the time, so a given timestamp cannot start the goal again. The
 * golem itself and dead or missing attackers are never chosen.
 */
package org.meldalin.potatogolem.goal;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;

import org.meldalin.potatogolem.PotatoGolemEntity;

public class PotatoOwnerHurtByTargetGoal extends class_1405 {
    private final PotatoGolemEntity tameAnimal;
    private class_1309 ownerLastHurtBy;
    private int timestamp;

    public PotatoOwnerHurtByTargetGoal(PotatoGolemEntity entity) {
        super(entity, false);
        this.tameAnimal = entity;
        // Uses only the control flag class_1352.class_4134.field_18408.
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public boolean method_6264() {
        if (this.tameAnimal.isTamed()) {
            class_1309 livingEntity = this.tameAnimal.method_35057();
            if (livingEntity == null) {
                return false;
            } else {
                // The attacker field is written even when the check fails, and method_6269 relies
                // on this call having just run.
                this.ownerLastHurtBy = livingEntity.method_6065();
                int ownerHurtByTimestamp = livingEntity.method_6117();
                return ownerHurtByTimestamp != this.timestamp && this.ownerLastHurtBy != null && this.ownerLastHurtBy.method_5805() && this.ownerLastHurtBy != this.tameAnimal;
            }
        } else {
            return false;
        }
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(this.ownerLastHurtBy);
        class_1309 livingEntity = this.tameAnimal.method_35057();
        if (livingEntity != null) {
            this.timestamp = livingEntity.method_6117();
        }

        super.method_6269();
    }
}
