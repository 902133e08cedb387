// Stand-in for Minecraft's ServerConfigHandler on an offline server.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3321 {
    /**
     * Ignores server, where Minecraft first checks its user cache.
     */
    public static UUID method_14546(MinecraftServer server, String name) {
        if (name.isEmpty()) { return null; }
        try { return UUID.fromString(name); } catch (IllegalArgumentException notUuid) { return class_4844.method_43344(name); }
    }
}
