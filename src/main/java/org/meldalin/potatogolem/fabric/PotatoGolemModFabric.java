/*
 * Fabric entry point that runs the shared PotatoGolemMod.init setup when the mod is initialized.
 */
package org.meldalin.potatogolem.fabric;

import net.fabricmc.api.ModInitializer;

import org.meldalin.potatogolem.PotatoGolemMod;

public class PotatoGolemModFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        PotatoGolemMod.init();
    }

}
