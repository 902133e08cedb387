/*
 * Client-side setup. The golem's model layer gets class_574::method_32013 as its mesh source, the
 * golem type is drawn by PotatoGolemRenderer, and the thrown mixture is drawn by class_953.
 * Reading the type suppliers loads PotatoGolemMod, so the types are registered before they are
 * used as keys.
 */
package org.meldalin.potatogolem.client;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_574;
import net.minecraft.class_953;

import org.meldalin.potatogolem.PotatoGolemMod;
import org.meldalin.potatogolem.client.entity.PotatoGolemModel;
import org.meldalin.potatogolem.client.entity.PotatoGolemRenderer;

public class PotatoGolemModClient {
    public static void init() {
        EntityModelLayerRegistry.registerModelLayer(PotatoGolemModel.LAYER_LOCATION, class_574::method_32013);
        EntityRendererRegistry.register(PotatoGolemMod.POTATO_GOLEM.get(), PotatoGolemRenderer::new);
        EntityRendererRegistry.register(PotatoGolemMod.SPAWN_MIXTURE_ENTITY.get(), class_953::new);
    }
}
