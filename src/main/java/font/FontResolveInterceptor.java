/*
 * Value object carrying a font weight offset that TypefaceResolver.resolve adds to requested
 * weights; equality and hashing depend only on that offset.
 */
package font;


public final class FontResolveInterceptor implements androidx.compose.ui.text.font.PlatformResolveInterceptor {
    /**
     * Both 0 and Integer.MAX_VALUE leave the requested weight unchanged in
     * TypefaceResolver.resolve.
     */
    public final int fontWeightAdjustment;

    public FontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontResolveInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        return "AndroidFontResolveInterceptor(fontWeightAdjustment=" + this.fontWeightAdjustment + ')';
    }
}
