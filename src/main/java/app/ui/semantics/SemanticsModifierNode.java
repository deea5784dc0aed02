/*
 * A semantics modifier node that holds a merge flag, a clear flag and a configuration action.
 * applyConfiguration runs that action on the supplied SemanticsConfiguration, so whatever
 * properties the action sets end up in that configuration. mergeDescendants can be reassigned
 * after construction, while clearSemantics is fixed.
 */
package app.ui.semantics;

import node.SemanticsModifier;

import functions.BooleanAction;

import modifier.NodeChainEntry;

public final class SemanticsModifierNode extends NodeChainEntry implements SemanticsModifier {
    public boolean mergeDescendants;
    public final boolean clearSemantics;
    public BooleanAction configuration;

    public SemanticsModifierNode(boolean mergeDescendants, boolean clearSemantics, BooleanAction configuration) {
        this.mergeDescendants = mergeDescendants;
        this.clearSemantics = clearSemantics;
        this.configuration = configuration;
    }

    @Override
public final boolean clearSemantics() {
		return clearSemantics;
	}

    @Override
public final boolean mergeDescendants() {
		return mergeDescendants;
	}

    @Override
public final void applyConfiguration(SemanticsConfiguration config) {
		configuration.invoke(config);
	}
}
