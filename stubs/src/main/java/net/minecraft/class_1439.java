// Stand-in for Minecraft's IronGolemEntity.
package net.minecraft;

public class class_1439 extends class_1308 {
    private int field_6762;
    public class_1439(class_1299<? extends class_1439> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 method_26886() {
        return class_5132.method_26861()
                .method_26868(class_5134.field_23716, 100.0)
                .method_26868(class_5134.field_23718, 1.0)
                .method_26868(class_5134.field_23721, 15.0);
    }

    private float method_22328() { return (float) method_26825(class_5134.field_23721); }
    /**
     * Nothing here ever sets field_6762, so this is always 0, while Minecraft sets it when the
     * golem attacks.
     */
    public int method_6501() { return field_6762; }

    public class_4621 method_23347() {
        float fraction = method_6032() / method_6063();
        return fraction < 0.25F ? class_4621.HIGH : fraction < 0.5F ? class_4621.MEDIUM : fraction < 0.75F ? class_4621.LOW : class_4621.NONE;
    }

    public enum class_4621 {
        NONE,
        LOW,
        MEDIUM,
        HIGH
    }
}
