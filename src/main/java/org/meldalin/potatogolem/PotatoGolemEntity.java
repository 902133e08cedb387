/*
 * Adds a golem mob whose optional owner UUID lives in synced entity data, is saved as the Owner
 * tag and drives taming, targeting and the owner goals. Using class_1802.field_8831 while it has
 * no owner makes the player its owner, and class_1802.field_8567 heals it by 25. An attack sets a
 * 17-tick animation on the server and sends event 4 so that method_5711 repeats it on the client.
 * Steps, attacks, crack changes, hurt, death and repair play sounds from PotatoGolemSounds.
 */
package org.meldalin.potatogolem;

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
import net.minecraft.class_5134;
import net.minecraft.class_6025;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.meldalin.potatogolem.goal.PotatoOwnerHurtByTargetGoal;
import org.meldalin.potatogolem.goal.PotatoOwnerHurtTargetGoal;
import org.meldalin.potatogolem.mixin.IronGolemAccessor;

public class PotatoGolemEntity extends class_1439 implements class_6025 {
    /**
     * Empty means no owner. It starts empty in method_5693, and method_6139, setOwnerUUID and
     * isTamed all go through it.
     */
    protected static final class_2940<Optional<UUID>> DATA_OWNERUUID_ID = class_2945.method_12791(PotatoGolemEntity.class, class_2943.field_13313);
    public PotatoGolemEntity(class_1299<PotatoGolemEntity> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Override
    protected void method_5712(class_2338 blockPos, class_2680 blockState) {
        this.method_5783(PotatoGolemSounds.STEP.get(), 1.0F, 1.0F);
    }

    /**
     * The crack state is read before the hit so the DAMAGE sound plays only when the hit succeeded
     * and changed that state.
     */
    @Override
    public boolean method_5643(class_1282 damageSource, float amount) {
        class_1439.class_4621 cracks = this.method_23347();
        boolean result = super.method_5643(damageSource, amount);
        if (result && this.method_23347() != cracks) {
            this.method_5783(PotatoGolemSounds.DAMAGE.get(), 1.0F, 1.0F);
        }
        return result;
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // Must follow super.method_5693 and come before any read or write of this key.
        this.field_6011.method_12784(DATA_OWNERUUID_ID, Optional.empty());
    }


    @Override
    public boolean method_6121(class_1297 entity) {
        ((IronGolemAccessor) this).setAttackAnimationTick(17);
        this.method_37908().method_8421(this, (byte) 4);
        float attackDamage = ((IronGolemAccessor) this).invokeGetAttackDamage();
        // For a positive attack value, damage is half of it plus a random int in [0, value), so 15
        // gives 7.5 to 21.5. When the whole part is 0 the random bound would be zero, so the value
        // is used unchanged.
        float damage = (int) attackDamage > 0 ? attackDamage / 2.0F + this.field_5974.method_43048((int) attackDamage) : attackDamage;
        boolean hurt = entity.method_5643(this.method_48923().method_48812(this), damage);
        if (hurt) {
            // The upward push is 0.4 × (1 − the target's class_5134.field_23718 value), floored at
            // 0. A value of 0.6 gives 0.16, and non-living targets get the full 0.4.
            double knockbackResistance= entity instanceof class_1309 livingEntity ? livingEntity.method_26825(class_5134.field_23718) : 0.0D;
            double knockbackFactor = Math.max(0.0D, 1.0D - knockbackResistance);
            entity.method_18799(entity.method_18798().method_1031(0.0D, 0.4F * knockbackFactor, 0.0D));
            this.method_5723(this, entity);
        }
        // Plays whether or not the hit landed.
        this.method_5783(PotatoGolemSounds.ATTACK.get(), 1.0F, 1.0F);
        return hurt;
    }


    @NotNull
    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 interactionHand) {
        class_1799 itemStack = player.method_5998(interactionHand);

        if(itemStack.method_31574(class_1802.field_8831) && !isTamed()){
            this.setOwnerUUID(player.method_5667());
            // Taming keeps the item when method_7337 is true, while repair checks
            // method_31549().field_7477 instead.
            if(!player.method_7337()){
                itemStack.method_7934(1);
            }
            this.spawnTamingParticles();
        }
        if (!itemStack.method_31574(class_1802.field_8567)) {
            return class_1269.field_5811;
        }
        float preHealth = this.method_6032();
        this.method_6025(25.0f);
        if (this.method_6032() == preHealth) {
            return class_1269.field_5811;
        }
        // Pitch is 1 + 0.2 × the difference of two method_43057 draws, so draws of 0.9 and 0.4
        // give 1.1.
        float pitchShift = 1.0f + (this.field_5974.method_43057() - this.field_5974.method_43057()) * 0.2f;
        this.method_5783(PotatoGolemSounds.REPAIR.get(), 1.0f, pitchShift);
        if (!player.method_31549().field_7477) {
            itemStack.method_7934(1);
        }
        // The returned class_1269 depends on the level's field_9236, so client and server get
        // different values.
        return class_1269.method_29236(this.method_37908().field_9236);
    }

    @Override
    public void method_5711(byte entityEvent) {
        // Event 4 is the attack broadcast sent from method_6121
        if (entityEvent == 4) {
            ((IronGolemAccessor) this).setAttackAnimationTick(17);
            this.method_5783(PotatoGolemSounds.ATTACK.get(), 1.0F, 1.0F);
        } else {
            super.method_5711(entityEvent);
        }

    }

    @Override
    protected void method_5959() {
        // Target priorities put class_1399 first, then the nearest class_1308 that is a class_1569
        // but not a class_1548, then the owner goals at 5 and 6.
        this.field_6201.method_6277(1, new class_1366(this, 1.0D, true));
        this.field_6201.method_6277(2, new class_1369(this, 0.9D, 32.0F));
        this.field_6201.method_6277(7, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6185.method_6277(2, new class_1399(this));
        this.field_6185.method_6277(3, new class_1400(this, class_1308.class, 5, false, false, (livingEntity) -> {
            return livingEntity instanceof class_1569 && !(livingEntity instanceof class_1548);
        }));
        this.field_6185.method_6277(5, new PotatoOwnerHurtByTargetGoal(this));
        this.field_6185.method_6277(6, new PotatoOwnerHurtTargetGoal(this));
    }

    @Override
    protected class_3414 method_6002() {
        return PotatoGolemSounds.DEATH.get();
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return PotatoGolemSounds.HURT.get();
    }

    @Nullable
    @Override
    public UUID method_6139() {
        return this.field_6011.method_12789(DATA_OWNERUUID_ID).orElse(null);
    }

    public void setOwnerUUID(@Nullable UUID uuid) {
        this.field_6011.method_12778(DATA_OWNERUUID_ID, Optional.ofNullable(uuid));
    }

    @Override
    public void method_5652(class_2487 compoundTag) {
        super.method_5652(compoundTag);
        // Untamed golems write no Owner key.
        if (this.method_6139() != null) {
            compoundTag.method_25927("Owner", method_6139());
        }
    }


    @Override
    public void method_5749(class_2487 compoundTag) {
        super.method_5749(compoundTag);
        UUID uuid;
        // Without a UUID-form Owner, the string is looked up by name through
        // class_3321.method_14546 on the server from method_5682.
        if(compoundTag.method_25928("Owner")){
            uuid = compoundTag.method_25926("Owner");
        } else {
            // Older saves store the owner as a player name
            String ownerName = compoundTag.method_10558("Owner");
            uuid = class_3321.method_14546(this.method_5682(), ownerName);
        }
        // A null lookup leaves the owner as it was, and any Throwable from setOwnerUUID is
        // swallowed so loading goes on.
        if(uuid != null) {
            try {
                this.setOwnerUUID(uuid);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Compares by reference with method_35057, so a null argument returns true while no owner
     * entity is resolved.
     */
    public boolean isOwnedBy(class_1309 livingEntity) {
        return livingEntity == this.method_35057();
    }


    @Override
    public boolean method_18395(class_1309 livingEntity) {
        // The owner is rejected whatever the superclass would decide.
        return !this.isOwnedBy(livingEntity) && super.method_18395(livingEntity);
    }

    protected void spawnTamingParticles() {
        // Seven particles around the body, 0.5 above method_23319, each with method_43059
        // velocities scaled by 0.02.
        for (int i = 0; i < 7; ++i) {
            double velocityX = this.field_5974.method_43059() * 0.02;
            double velocityY = this.field_5974.method_43059() * 0.02;
            double velocityZ = this.field_5974.method_43059() * 0.02;
            this.method_37908().method_8406(class_2398.field_11201, this.method_23322(1.0), this.method_23319() + 0.5, this.method_23325(1.0), velocityX, velocityY, velocityZ);
        }
    }

    public boolean isTamed() {
        // True once a UUID is stored, even when method_35057 finds no entity.
        return method_6139() != null;
    }

    public class_1924 method_48926() {
        // Fills class_6025's method_48926 with the level from method_37908.
        return super.method_37908();
    }
}
