/*
 * Wraps an Android Typeface as the value of a Q0_2; its only constructor sets loaded to true, so
 * loadFontCached can reuse such results.
 */
package font;

import androidx.compose.runtime.State;

import android.graphics.Typeface;

public final class TypefaceResult implements State {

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
