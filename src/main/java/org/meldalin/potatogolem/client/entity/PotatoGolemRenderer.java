/*
 * Draws the potato golem with a model built from its registered layer and one fixed texture. After
 * the parent's rotation setup it adds a side-to-side rock whose angle follows the entity's walk
 * animation position.
 */
package org.meldalin.potatogolem.client.entity;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

import org.jetbrains.annotations.NotNull;
import org.meldalin.potatogolem.entity.PotatoGolemEntity;

public class PotatoGolemRenderer extends class_927<PotatoGolemEntity, PotatoGolemModel<PotatoGolemEntity>> {
    private static final class_2960 GOLEM_LOCATION = new class_2960("potato_golem", "textures/potato_golem.png");

    public PotatoGolemRenderer(class_5617.class_5618 context) {
        // The 0.7f is the shadow radius handed to the parent renderer.
        super(context, new PotatoGolemModel<>(context.method_32167(PotatoGolemModel.LAYER_LOCATION)), 0.7f);
    }

    @NotNull
    @Override
    public class_2960 method_3931(PotatoGolemEntity potatoGolemEntity) {
        return GOLEM_LOCATION;
    }

    @Override
    protected void method_4058(PotatoGolemEntity entity, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        super.method_4058(entity, poseStack, ageInTicks, rotationYaw, partialTick);
        // Rock sideways while walking
        if (!(entity.field_42108.method_48566() < 0.01D)) {
            // Only reached when walk speed is at least 0.01, so an idle golem stays upright. The
            // +6 shifts where in the cycle the rock starts: position 0 gives phase 6 and a swing
            // of about -0.85.
            float phase = entity.field_42108.method_48572(partialTick) + 6.0F;
            // This is a triangle wave with a 13-unit period, ranging over [-1, 1]. Phase 6.5 gives
            // (0 - 3.25) / 3.25 = -1, phase 9.75 gives 0, and phase 13 gives (6.5 - 3.25) / 3.25 =
            // 1.
            float swing = (Math.abs(phase % 13.0F - 6.5F) - 3.25F) / 3.25F;
            // Scaling by 6.5 makes the tilt sweep between -6.5 and +6.5 degrees.
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(6.5F * swing));
        }
    }
}
