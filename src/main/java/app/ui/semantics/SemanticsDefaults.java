/*
 * The merge action an AccessibilityKey gets when none is given: the parent's value wins, and the
 * child's is taken only where the parent has none.
 */
package app.ui.semantics;

import kotlin.jvm.functions.Function2;

public abstract class SemanticsDefaults {
    public static final Function2<Object, Object, Object> defaultAction =
            (parentValue, childValue) -> parentValue != null ? parentValue : childValue;
}
