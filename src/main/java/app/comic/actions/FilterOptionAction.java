/*
 * Applies one fixed filter chosen by caseId by passing three strings to the Function3 callback.
 * The first string is a key such as list, type, colorized, completed or latest.
 */
package app.comic.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FilterOptionAction implements Function0 {
    public final int caseId;
    public final Function3 callback;

    public FilterOptionAction(Function3 callback, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function3 callback = this.callback;
        // Cases 0 to 6 give list, the three type choices, colorized "1" and "0", and completed.
        // Any other id, even a negative one, falls through to latest.
        switch (this.caseId) {
            case 0:
                // The list, completed and latest choices pass "-" as the third string. The type
                // choices repeat their second string there.
                callback.invoke("list", "Semua Komik", "-");
                return Unit.INSTANCE;
            case 1:
                callback.invoke("type", "Manga", "Manga");
                return Unit.INSTANCE;
            case 2:
                callback.invoke("type", "Manhwa", "Manhwa");
                return Unit.INSTANCE;
            case 3:
                callback.invoke("type", "Manhua", "Manhua");
                return Unit.INSTANCE;
            case 4:
                // For colorized the third string is "1" or "0" rather than a copy of the second
                // string.
                callback.invoke("colorized", "Komik Berwarna", "1");
                return Unit.INSTANCE;
            case 5:
                callback.invoke("colorized", "Hitam Putih", "0");
                return Unit.INSTANCE;
            case 6:
                callback.invoke("completed", "Komik Tamat", "-");
                return Unit.INSTANCE;
            default:
                callback.invoke("latest", "Update Terbaru", "-");
                return Unit.INSTANCE;
        }
    }
}
