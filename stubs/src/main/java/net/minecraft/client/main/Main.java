// Stand-in for Minecraft's client main: starts the mods and prints what they registered.
package net.minecraft.client.main;

import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.loader.StandInLoader;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) throws ReflectiveOperationException {
        StandInLoader.startGame();
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println("entity type " + id
                + (class_5135.field_23730.containsKey(type) ? ", attributes" : "") + (EntityRendererRegistry.FACTORIES.containsKey(type) ? ", renderer" : "")));
        System.out.println("items " + class_7923.field_41178.entries.keySet());
        System.out.println("sounds " + class_7923.field_41172.entries.keySet());
        System.out.println("model layers " + EntityModelLayerRegistry.PROVIDERS.keySet());
    }
}
