/*
 * Wraps an Android Typeface as the value of a Q0_2; its only constructor sets loaded to true, so
 * loadFontCached can reuse such results.
 */
package font;

import O.Q0_2;

import android.graphics.Typeface;

public final class TypefaceResult implements Q0_2 {

    public final Object value;
    public final boolean loaded;

    public TypefaceResult(Typeface typeface) {
        this.value = typeface;
        this.loaded = true;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
