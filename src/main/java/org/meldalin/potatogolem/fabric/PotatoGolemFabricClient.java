/*
 * Fabric client entry point that runs PotatoGolemModClient.init when the client initializes.
 */
package org.meldalin.potatogolem.fabric;

import net.fabricmc.api.ClientModInitializer;

import org.meldalin.potatogolem.client.PotatoGolemModClient;

public class PotatoGolemFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PotatoGolemModClient.init();
    }
}
