// Stand-in for Minecraft's ItemTags.
package net.minecraft;

import java.util.Set;

public class class_3489 {
    public static final class_6862<class_1792> field_36269 = new class_6862<>(Set.of(class_1802.field_8831));
}
