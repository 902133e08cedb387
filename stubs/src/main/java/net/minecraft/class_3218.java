// Stand-in for Minecraft's ServerWorld: ticks its entities and drops the removed ones.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server = new MinecraftServer();
    public class_3218() { super(false); }
    public MinecraftServer method_8503() { return server; }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        // Iterating a copy lets entities spawn during the loop without a concurrent-modification
        // error.
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) { entity.method_5773(); }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
