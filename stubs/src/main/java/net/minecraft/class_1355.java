// Stand-in for Minecraft's GoalSelector: each tick starts the first goal, by priority, that can start.
package net.minecraft;

import java.util.*;

public class class_1355 {
    private final TreeMap<Integer, List<class_1352>> goals = new TreeMap<>();
    public void method_6277(int priority, class_1352 goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    /**
     * Starts at most one goal per call and never ticks or stops it, unlike Minecraft's selector,
     * which runs every goal that does not conflict with another.
     */
    public void method_6275() {
        for (List<class_1352> samePriority : goals.values()) {
            for (class_1352 goal : samePriority) {
                if (goal.method_6264()) {
                    goal.method_6269();
                    return;
                }
            }
        }
    }
}
