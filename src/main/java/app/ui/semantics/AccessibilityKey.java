/*
 * A named semantics property key that carries a two-argument action and a merged flag. When no
 * action is given, it uses SemanticsDefaults.defaultAction. applyTo stores a value under this key
 * by calling config.set.
 */
package app.ui.semantics;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String key;
    public final Function2 action;
    public boolean merged;

    /**
     * Only this constructor sets merged; the other two leave it false.
     */
    public AccessibilityKey(String name, boolean mergeBehavior, Function2 action) {
        this(name, action);
        this.merged = mergeBehavior;
    }

    public AccessibilityKey(String name) {
        this(name, SemanticsDefaults.defaultAction);
    }

    public AccessibilityKey(String name, Function2 action) {
        this.key = name;
        this.action = action;
    }

    public final void applyTo(SemanticsConfiguration config, Object value) {
        config.set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.key;
    }
}
