/*
 * A semantics modifier node that holds a merge flag, a clear flag and a configuration action.
 * applyConfiguration runs that action on the supplied SemanticsConfiguration, so whatever
 * properties the action sets end up in that configuration. mergeDescendants can be reassigned
 * after construction, while clearSemantics is fixed.
 */
package app.ui.semantics;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class SemanticsModifierNode extends Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {
    public boolean mergeDescendants;
    public final boolean clearSemantics;
    public Function1 configuration;

    public SemanticsModifierNode(boolean mergeDescendants, boolean clearSemantics, Function1 configuration) {
        this.mergeDescendants = mergeDescendants;
        this.clearSemantics = clearSemantics;
        this.configuration = configuration;
    }

    @Override
public final boolean getShouldClearDescendantSemantics() {
		return clearSemantics;
	}

    @Override
public final boolean getShouldMergeDescendantSemantics() {
		return mergeDescendants;
	}

    @Override
public final void applySemantics(SemanticsPropertyReceiver config) {
		configuration.invoke(config);
	}
}
