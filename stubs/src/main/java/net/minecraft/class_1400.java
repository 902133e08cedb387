// Stand-in for Minecraft's ActiveTargetGoal: targets the nearest entity that passes its checks.
package net.minecraft;

import java.util.Comparator;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final Predicate<class_1309> predicate;
    private class_1309 targetEntity;

    /**
     * checkCanNavigate is ignored, and checkVisibility is passed up but dropped there.
     */
    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        super(mob, checkVisibility);
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.predicate = predicate;
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && field_6660.field_5974.method_43048(reciprocalChance) != 0) { return false; }
        // Looks at every entity in the world with no range limit and ranks them by horizontal
        // distance only, while Minecraft searches a box sized by follow range.
        targetEntity = field_6660.method_37908().entities.stream()
                .filter(entity -> entity != field_6660 && targetClass.isInstance(entity) && predicate.test((class_1309) entity) && field_6660.method_18395((class_1309) entity))
                .map(entity -> (class_1309) entity)
                .min(Comparator.comparingDouble(entity -> Math.hypot(entity.method_23317() - field_6660.method_23317(), entity.method_23321() - field_6660.method_23321())))
                .orElse(null);
        return targetEntity != null;
    }

    @Override public void method_6269() { field_6660.method_5980(targetEntity); }
}
