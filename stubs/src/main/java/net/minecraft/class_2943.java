// Stand-in for Minecraft's TrackedDataHandlerRegistry.
package net.minecraft;

import java.util.*;

public class class_2943 {
    public static final class_2941<Optional<UUID>> field_13313 = new class_2941<>() { };
}
