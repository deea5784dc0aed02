/*
 * Helpers for adding semantics to a modifier chain. appendSemantics wraps the given action and
 * merge flag in an AppendedSemanticsElement, appends it with then, and returns the extended chain.
 */
package app.ui.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final Modifier appendSemantics(Modifier modifierChain, boolean mergeDescendants, Function1 booleanAction) {
        return modifierChain.then(new AppendedSemanticsElement(mergeDescendants, booleanAction));
    }
}
