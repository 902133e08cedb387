/*
 * Fabric entry point that runs the shared PotatoGolemMod.init on mod initialization.
 */
package org.meldalin.potatogolem.fabric;

import net.fabricmc.api.ModInitializer;

import org.meldalin.potatogolem.PotatoGolemMod;

public class PotatoGolemFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        PotatoGolemMod.init();
    }
}
