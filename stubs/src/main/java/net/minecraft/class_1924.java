// Stand-in for Minecraft's EntityView.
package net.minecraft;

import java.util.UUID;

public interface class_1924 {
    class_1657 method_18470(UUID uuid);
}
