/*
 * A ResourceTheme built with the argument 0 that adds no members of its own.
 */
package ads.bridge;

import app.backup.ResourceTheme;

public final class EmptyHolder extends ResourceTheme {
    public EmptyHolder() {
        super(0);
    }
}
