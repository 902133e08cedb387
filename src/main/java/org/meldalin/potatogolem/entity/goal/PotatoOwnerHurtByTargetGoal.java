/*
 * Lets a tamed potato golem go after whatever last hit its owner. method_6264 caches the owner's
 * last attacker and passes only for a living attacker other than the golem itself on a new hit.
 * method_6269 hands that attacker to field_6660.method_5980 and stores the hit timestamp, so the
 * same hit cannot restart the goal.
 */
package org.meldalin.potatogolem.entity.goal;

import java.util.EnumSet;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;

import org.meldalin.potatogolem.entity.PotatoGolemEntity;

public class PotatoOwnerHurtByTargetGoal extends class_1405 {
	private final PotatoGolemEntity tameAnimal;
	private class_1309 ownerLastHurtBy;
	/**
	 * Starts at 0, so before the first start any non-zero hit timestamp counts as new.
	 */
	private int timestamp;

	public PotatoOwnerHurtByTargetGoal(PotatoGolemEntity entity) {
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
				this.ownerLastHurtBy = livingEntity.method_6065();
				int ownerHurtByTimestamp = livingEntity.method_6117();
				// Only react to a hit on the owner that happened after the last time this goal started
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
