/*
 * The properties one semantics node holds, keyed by AccessibilityKey: AccessibilityKey.applyTo
 * stores its value here, replacing the one set before under the same key.
 */
package app.ui.semantics;

import java.util.LinkedHashMap;

public final class SemanticsConfiguration {
    public final LinkedHashMap<AccessibilityKey, Object> props = new LinkedHashMap<>();

    public final void set(AccessibilityKey key, Object value) {
        this.props.put(key, value);
    }
}
