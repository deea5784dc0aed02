/*
 * A semantics modifier node whose configuration step adds nothing and leaves the configuration
 * unchanged.
 */
package app.ui.semantics;

import node.SemanticsModifier;

import modifier.NodeChainEntry;

public final class EmptySemanticsNode extends NodeChainEntry implements SemanticsModifier {
    @Override
public final void applyConfiguration(SemanticsConfiguration config) {
	}
}
