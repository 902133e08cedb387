// Stand-in for Minecraft's TagKey, holding the members a data pack would give it.
package net.minecraft;

import java.util.Set;

public record class_6862<T>(Set<T> values) { }
