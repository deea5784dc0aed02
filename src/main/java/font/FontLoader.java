/*
 * Contract for producing an Android Typeface, either a default one or one for a ChapterEntry.
 */
package font;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.GenericFontFamily;

public interface FontLoader {
    Typeface loadDefault(FontWeight fontWeight, int style);

    Typeface loadWithStyle(GenericFontFamily entry, FontWeight fontWeight, int style);
}
