// Stand-in for Minecraft's LimbAnimator: the walk animation's speed and position.
package net.minecraft;

public class class_8080 {
    private float speed;
    private float pos;

    public void method_48568(float speed, float multiplier) {
        this.speed += (speed - this.speed) * multiplier;
        pos += this.speed;
    }

    public float method_48566() { return speed; }
    public float method_48572(float tickDelta) { return pos - speed * (1.0F - tickDelta); }
}
