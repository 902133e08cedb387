// Stand-in for Minecraft's MatrixStack: keeps the rotations multiplied onto it.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4587 {
    public final Quaternionf rotation = new Quaternionf();
    public void method_22907(Quaternionf quaternion) { rotation.mul(quaternion); }
}
