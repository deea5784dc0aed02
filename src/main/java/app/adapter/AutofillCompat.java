/*
 * Static autofill helpers. One casts any object to AutofillCallback and throws ClassCastException
 * if it is not one. The others set a view's autofill importance, a view structure's input type and
 * a structure's data-sensitive flag, each to a fixed value.
 */
package app.adapter;

import android.view.View;

import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

public abstract class AutofillCompat {

    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void markAsPasswordInput(ViewStructure structure) {
        structure.setInputType(129);
    }

    public static void markDataSensitive(ViewStructure structure) {
        structure.setDataIsSensitive(true);
    }
}
