// Stand-in for Minecraft's DefaultAttributeRegistry, filled by Fabric API's registry.
package net.minecraft;

import java.util.*;

public class class_5135 {
    public static final Map<class_1299<?>, class_5132> field_23730 = new HashMap<>();
}
