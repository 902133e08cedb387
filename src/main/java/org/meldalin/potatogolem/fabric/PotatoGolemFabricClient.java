package org.meldalin.potatogolem.fabric;

import net.fabricmc.api.ClientModInitializer;

import org.meldalin.potatogolem.client.PotatoGolemClient;

public class PotatoGolemFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        PotatoGolemClient.init();
    }
}
