/*
 * Defines a tameable iron-golem variant with its own sounds, randomised attack damage, item-based
 * repair and an optional owner. The owner UUID lives in a synced data slot registered in
 * method_5693. It is read through method_6139 and isTamed, saved as "Owner" by method_5652 and
 * restored by method_5749. Taming happens in method_5992, and both the owner-aware target goals
 * and method_18395 keep the golem from turning on its owner. The attack animation is started on
 * the server in method_6121, and on clients through entity event 4 in method_5711.
 */
package org.meldalin.potatogolem.entity;

import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1369;
import net.minecraft.class_1376;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3321;
import net.minecraft.class_3414;
import net.minecraft.class_3489;
import net.minecraft.class_5134;
import net.minecraft.class_6025;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.meldalin.potatogolem.PotatoGolemSounds;
import org.meldalin.potatogolem.entity.goal.PotatoOwnerHurtByTargetGoal;
import org.meldalin.potatogolem.entity.goal.PotatoOwnerHurtTargetGoal;
import org.meldalin.potatogolem.mixin.IronGolemAccessor;

public class PotatoGolemEntity extends class_1439 implements class_6025 {

    /**
     * Synced slot holding the optional owner UUID; empty means untamed. It gets its default in
     * method_5693 before any get or set.
     */
    protected static final class_2940<Optional<UUID>> DATA_OWNERUUID_ID = class_2945.method_12791(PotatoGolemEntity.class, class_2943.field_13313);

    public PotatoGolemEntity(class_1299<PotatoGolemEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    /**
     * Ignores the block and plays the mod's step sound at volume 1 and pitch 1 for every step.
     */
    protected void method_5712(class_2338 blockPos, class_2680 blockState) {
        this.method_5783(PotatoGolemSounds.STEP.get(), 1f, 1f);
    }

    @Override
    public boolean method_5643(class_1282 damageSource, float damage) {
        // The crack stage is read before and after the parent damage call. The damage sound
        // therefore plays only when this hit moved the golem into a new crack stage, not on every
        // accepted hit.
        class_1439.class_4621 preCrackiness = this.method_23347();
        boolean result = super.method_5643(damageSource, damage);
        class_1439.class_4621 postCrackiness = this.method_23347();

        if(result && preCrackiness != postCrackiness) {
            this.method_5783(PotatoGolemSounds.DAMAGE.get(), 1f, 1f);
        }

        return result;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Starts with an empty Optional, so a new golem has no owner.
        this.field_6011.method_12784(DATA_OWNERUUID_ID, Optional.empty());
    }

    @Override
    public boolean method_6121(@NotNull class_1297 entity) {
        ((IronGolemAccessor) this).setAttackAnimationTick(17);
        // Event byte 4 lets clients run the matching branch in method_5711 and start the same
        // 17-tick animation.
        this.method_37908().method_8421(this, (byte)4);
        float attackDamage = ((IronGolemAccessor) this).invokeGetAttackDamage();
        // Damage is half the attack value plus a random int in [0, attack). For example, attack 15
        // gives 7.5 plus 0 to 14, so 7.5 to 21.5. A zero or negative value is passed through
        // unchanged.
        float damage = attackDamage > 0.0F ? attackDamage / 2.0F + this.field_5974.method_43048((int)attackDamage) : attackDamage;
        boolean hurt = entity.method_5643(this.method_48923().method_48812(this), damage);
        if (hurt) {
            double knockbackResistance = 0.0D;
            if (entity instanceof class_1309 livingEntity) {
                knockbackResistance = livingEntity.method_26825(class_5134.field_23718);
            }

            // The upward push of 0.4 is scaled by whatever knockback share remains. Resistance 0.6
            // leaves 0.4 * 0.4 = 0.16, and resistance 1 or more leaves none.
            double knockbackFactor = Math.max(0.0D, 1.0D - knockbackResistance);
            entity.method_18799(entity.method_18798().method_1031(0.0D, 0.4F * knockbackFactor, 0.0D));
            this.method_5723(this, entity);
        }

        // The attack sound plays whether or not the hit landed.
        this.method_5783(PotatoGolemSounds.ATTACK.get(), 1f, 1f);

        return hurt;
    }

    @Override
    protected @NotNull class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        // Taming only applies when no owner is set. A creative player keeps the item.
        if(stack.method_31573(class_3489.field_36269) && !this.isTamed()) {
            this.setOwnerUUID(player.method_5667());
            if (!player.method_7337()) {
                stack.method_7934(1);
            }
            this.spawnTamingParticles();
        }

        // Taming does not return early, so the same stack still goes through the repair check. A
        // tag item that is not one of these two items returns field_5811 even right after taming.
        if (!stack.method_31574(class_1802.field_8635) && !stack.method_31574(class_1802.field_8567)) {
            return class_1269.field_5811;
        } else {
            float preHealth = this.method_6032();
            this.method_6025(25.0F);
            // When healing changed nothing, such as at full health, the item is kept and
            // field_5811 is returned.
            if (this.method_6032() == preHealth) {
                return class_1269.field_5811;
            } else {
                // Pitch is 1 plus 0.2 times the difference of two random floats, so it falls
                // between 0.8 and 1.2, centred on 1.
                float pitchShift = 1.0F + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2F;
                this.method_5783(PotatoGolemSounds.REPAIR.get(), 1.0F, pitchShift);
                // Here the abilities' creative flag decides consumption, not method_7337 as in the
                // taming branch.
                if (!player.method_31549().field_7477) {
                    stack.method_7934(1);
                }

                // The result value depends on whether this runs on the client side.
                return class_1269.method_29236(this.method_37908().field_9236);
            }
        }
    }

    @Override
    public void method_5711(byte entityEvent) {
        // Byte 4 is the attack event sent by method_6121; the client mirrors the animation tick
        // and plays the attack sound. All other events go to the parent.
        if (entityEvent == 4) {
            ((IronGolemAccessor) this).setAttackAnimationTick(17);
            this.method_5783(PotatoGolemSounds.ATTACK.get(), 1.0F, 1.0F);

        } else {
            super.method_5711(entityEvent);
        }

    }

    @Override
    protected void method_5959() {
        // Lower priority numbers win when goals compete. The target goals at 2 and 3 come before
        // the two owner-based target goals at 5 and 6.
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(2, new class_1369(this, 0.9D, 32.0F));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(2, new class_1399(this));
        // The predicate admits class_1569 mobs but excludes class_1548 ones.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1308.class, 5, false, false, (livingEntity) -> livingEntity instanceof class_1569 && !(livingEntity instanceof class_1548)));
        this.field_6185.method_6277(5, new PotatoOwnerHurtByTargetGoal(this));
        this.field_6185.method_6277(6, new PotatoOwnerHurtTargetGoal(this));
    }

    @NotNull
    @Override
    protected class_3414 method_6002() {
        return PotatoGolemSounds.DEATH.get();
    }

    @NotNull
    @Override
    protected class_3414 method_6011(@NotNull class_1282 damageSource) {
        return PotatoGolemSounds.HURT.get();
    }

    @Nullable
    public UUID method_6139() {
        // An empty slot maps to null, which isTamed and method_5652 both test.
        return this.field_6011.method_12789(DATA_OWNERUUID_ID).orElse(null);
    }

    public void setOwnerUUID(@Nullable UUID uuid) {
        // Passing null clears the owner by storing an empty Optional.
        this.field_6011.method_12778(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
    }

    public void method_5652(class_2487 compoundTag) {
        super.method_5652(compoundTag);
        // The key is written only when an owner exists, so an untamed golem saves no Owner entry.
        if (this.method_6139() != null) {
            compoundTag.method_25927("Owner", this.method_6139());
        }

    }

    public void method_5749(class_2487 compoundTag) {
        super.method_5749(compoundTag);
        UUID uuid;
        // A UUID-typed Owner entry is read directly. Otherwise Owner is read as a name string and
        // converted through class_3321 with the server, which may yield null.
        if (compoundTag.method_25928("Owner")) {
            uuid = compoundTag.method_25926("Owner");
        } else {
            String ownerName = compoundTag.method_10558("Owner");
            uuid = class_3321.method_14546(this.method_5682(), ownerName);
        }

        if (uuid != null) {
            // Errors while setting the owner are swallowed so the rest of loading continues.
            try {
                this.setOwnerUUID(uuid);
            } catch (Throwable ignored) {

            }
        }

    }

    /**
     * Compares by identity with the result of method_35057; when that is null, no non-null entity
     * matches.
     */
    public boolean isOwnedBy(class_1309 livingEntity) {
        return livingEntity == this.method_35057();
    }

    @Override
    public boolean method_18395(class_1309 livingEntity) {
        // The owner is never a valid target, whatever the parent would allow.
        return !this.isOwnedBy(livingEntity) && super.method_18395(livingEntity);
    }

    protected void spawnTamingParticles() {
        // Seven particles are placed at random points around the body, each with a small Gaussian
        // velocity scaled by 0.02 per axis.
        for(int i = 0; i < 7; ++i) {
            double velocityX = this.field_5974.method_43059() * 0.02D;
            double velocityY = this.field_5974.method_43059() * 0.02D;
            double velocityZ = this.field_5974.method_43059() * 0.02D;
            this.method_37908().method_8406(class_2398.field_11201, this.method_23322(1.0D), this.method_23319() + 0.5D, this.method_23325(1.0D), velocityX, velocityY, velocityZ);
        }

    }

    public boolean isTamed() {
        return this.method_6139() != null;
    }

    // Level accessor required by the ownable interface
    public class_1924 method_48926() {
        // Returns the same level as method_37908.
        return super.method_37908();
    }

}
