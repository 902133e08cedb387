// Stand-in for Minecraft's LivingEntityRenderer: render sets up the pose and draws nothing.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> {
    protected M field_4737;

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        field_4737 = model;
        field_4673 = shadowRadius;
    }

    public M method_4038() { return field_4737; }
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices) { method_4058(entity, matrices, entity.field_6012 + tickDelta, entity.field_6283, tickDelta); }
    protected boolean method_4055(T entity) { return false; }
    /**
     * Only turns the body by its yaw, without Minecraft's death, sleeping and upside-down poses.
     */
    protected void method_4058(T entity, class_4587 matrices, float animationProgress, float bodyYaw, float tickDelta) { matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F - bodyYaw)); }
}
