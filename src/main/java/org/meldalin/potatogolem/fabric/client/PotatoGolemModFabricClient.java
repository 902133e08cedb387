/*
 * Client-side Fabric entry point whose only step, on client initialization, is calling
 * PotatoGolemModClient.init.
 */
package org.meldalin.potatogolem.fabric.client;

import net.fabricmc.api.ClientModInitializer;

import org.meldalin.potatogolem.client.PotatoGolemModClient;

public class PotatoGolemModFabricClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        PotatoGolemModClient.init();
    }

}
