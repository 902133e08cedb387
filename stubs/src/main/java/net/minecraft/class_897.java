// Stand-in for Minecraft's EntityRenderer.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public float field_4673;
    protected class_897(class_5617.class_5618 context) { }
    /**
     * Always false here, while Minecraft checks how the entity shows its name.
     */
    protected boolean method_3921(T entity) { return false; }
    public abstract class_2960 method_3931(T entity);
}
