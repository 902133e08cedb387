// Stand-in for Minecraft's PlayerEntity on an offline server: its UUID comes from its name, and
// creative means the instabuild ability.
package net.minecraft;

public class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1799[] hands = {class_1799.field_8037, class_1799.field_8037};

    public class_1657(class_1937 world, String name) {
        super(null, world);
        field_6021 = class_4844.method_43344(name);
    }

    /**
     * Hands are a two-slot array here, not the inventory as in Minecraft.
     */
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }
    public class_1656 method_31549() { return abilities; }
    public boolean method_7337() { return abilities.field_7477; }
}
