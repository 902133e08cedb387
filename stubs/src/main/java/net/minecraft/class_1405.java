// Stand-in for Minecraft's TrackTargetGoal.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 field_6660;
    /**
     * checkVisibility is dropped here, while Minecraft's goal stores it for its target checks.
     */
    public class_1405(class_1308 mob, boolean checkVisibility) { field_6660 = mob; }
}
