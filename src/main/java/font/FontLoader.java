/*
 * Contract for producing an Android Typeface, either a default one or one for a ChapterEntry.
 */
package font;

import android.graphics.Typeface;

public interface FontLoader {
    Typeface loadDefault(FontWeight fontWeight, int style);

    Typeface loadWithStyle(ChapterEntry entry, FontWeight fontWeight, int style);
}
