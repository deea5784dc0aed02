/*
 * Helpers for adding semantics to a modifier chain. appendSemantics wraps the given action and
 * merge flag in an AppendedSemanticsElement, appends it with then, and returns the extended chain.
 */
package app.ui.semantics;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import functions.BooleanAction;

import modifier.ModifierChain;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
    public static final AtomicInteger idCounter = new AtomicInteger(0);

    public static final ModifierChain appendSemantics(ModifierChain modifierChain, boolean mergeDescendants, BooleanAction booleanAction) {
        return modifierChain.then(new AppendedSemanticsElement(booleanAction, mergeDescendants));
    }
}
