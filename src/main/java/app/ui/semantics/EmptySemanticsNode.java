/*
 * A semantics modifier node whose configuration step adds nothing and leaves the configuration
 * unchanged.
 */
package app.ui.semantics;

import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.Modifier;

public final class EmptySemanticsNode extends Modifier.Node implements SemanticsModifierNode {
    @Override
public final void applySemantics(SemanticsPropertyReceiver config) {
	}
}
