/*
 * A model that inherits everything from class_574, built from the root baked for LAYER_LOCATION
 * (potato_golem:main). PotatoGolemModClient fills that layer with class_574::method_32013's mesh.
 */
package org.meldalin.potatogolem.client.entity;

import net.minecraft.class_1439;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_574;
import net.minecraft.class_630;

import org.meldalin.potatogolem.PotatoGolemMod;

/**
 * The golem keeps the iron golem's layout, baked from its own layer.
 */
public class PotatoGolemModel<T extends class_1439> extends class_574<T> {
    public static final class_5601 LAYER_LOCATION = new class_5601(new class_2960(PotatoGolemMod.MOD_ID, "potato_golem"), "main");

    public PotatoGolemModel(class_630 root) {
        super(root);
    }
}
