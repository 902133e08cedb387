// Stand-in for Minecraft's RevengeGoal; it never starts here.
package net.minecraft;

public class class_1399 extends class_1405 {
    /**
     * noRevengeTypes is dropped here, while Minecraft's goal keeps it to skip those attackers.
     */
    public class_1399(class_1308 mob, Class<?>... noRevengeTypes) { super(mob, true); }
}
