// Stand-in for Minecraft's Goal; the stand-in selector runs goals without controls.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    public boolean method_6264() { return false; }
    public void method_6269() { }
    /**
     * The controls are ignored here, while Minecraft's Goal stores them so its selector keeps
     * goals that use the same control from running together.
     */
    public void method_6265(EnumSet<class_4134> controls) { }

    public enum class_4134 {
        field_18408
    }
}
