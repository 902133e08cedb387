/*
 * Draws PotatoGolemEntity with a PotatoGolemModel baked from its layer location and one fixed
 * texture. It also adds a side-to-side tilt driven by the entity's field_42108 walk state.
 */
package org.meldalin.potatogolem.client;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_927;

import org.jetbrains.annotations.NotNull;
import org.meldalin.potatogolem.PotatoGolemEntity;
import org.meldalin.potatogolem.client.entity.PotatoGolemModel;

public class PotatoGolemRenderer extends class_927<PotatoGolemEntity, PotatoGolemModel<PotatoGolemEntity>> {
    private static final class_2960 GOLEM_LOCATION = new class_2960("potato_golem", "textures/potato_golem.png");

    public PotatoGolemRenderer(class_5617.class_5618 context) {
        super(context, new PotatoGolemModel<>(context.method_32167(PotatoGolemModel.LAYER_LOCATION)), 0.7F);
    }

    @NotNull
    @Override
    public class_2960 method_3931(PotatoGolemEntity entity) {
        return GOLEM_LOCATION;
    }

    @Override
    protected void method_4058(PotatoGolemEntity entity, class_4587 poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        super.method_4058(entity, poseStack, ageInTicks, rotationYaw, partialTick);
        // Tilts only when method_48566 is at least 0.01. The +6 shifts the phase, so at position 0
        // the phase is 6 and the tilt is about −5.5 degrees.
        if (!(entity.field_42108.method_48566() < 0.01)) {
            float phase = entity.field_42108.method_48572(partialTick) + 6.0f;
            // phase % 13 makes a triangle wave in [-1, 1]. A phase of 0 gives 1 and 6.5 gives -1,
            // so the tilt swings up to 6.5 degrees each way.
            float swing = (Math.abs(phase % 13.0f - 6.5f) - 3.25f) / 3.25f;
            poseStack.method_22907(class_7833.field_40718.rotationDegrees(6.5f * swing));
        }
    }
    /**
     * Both return the superclass method_4071 result for the entity rather than their own
     * superclass versions.
     */
    protected boolean method_4055(PotatoGolemEntity entity) {
        return super.method_4071(entity);
    }

    protected boolean method_3921(PotatoGolemEntity entity) {
        return super.method_4071(entity);
    }

}
