// Stand-in for Fabric Loader: a Java agent that reads fabric.mod.json from the class path, applies
// the mixin configs it names with the real Mixin runtime, and runs its entrypoints when the game starts.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class StandInLoader {
    private static final List<JsonObject> MODS = new ArrayList<>();
    private static boolean started;

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(url.openStream())) {
                MODS.add(new Gson().fromJson(reader, JsonObject.class));
            }
        }
        MixinBootstrap.init();
        for (JsonObject mod : MODS) {
            // Entries must be plain strings here, whereas Fabric Loader also accepts objects that
            // name a config and an environment.
            for (JsonElement config : array(mod, "mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                return loader == null || name == null ? null : transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
            }
        });
    }

    private static Iterable<JsonElement> array(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : List.of();
    }

    /** Runs every mod's "main" entrypoints, then its "client" ones, once. */
    public static synchronized void startGame() throws ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        // Both sides run in one JVM here, whereas Fabric Loader runs client entrypoints only on a
        // client.
        for (String side : new String[] {"main", "client"}) {
            for (JsonObject mod : MODS) {
                for (JsonElement name : array(mod.getAsJsonObject("entrypoints"), side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }
}
