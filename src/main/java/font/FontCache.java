/*
 * Holds the single process-wide cache that every TypefaceResolver uses.
 */
package font;

public abstract class FontCache {
    public static final androidx.compose.ui.text.font.TypefaceRequestCache cache = new androidx.compose.ui.text.font.TypefaceRequestCache();
    static {
        new androidx.compose.ui.text.platform.SynchronizedObject();
    }
}
