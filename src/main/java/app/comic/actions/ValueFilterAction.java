/*
 * Calls the Function3 callback with a key and the captured value, which it passes twice, as both
 * the second and third argument.
 */
package app.comic.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ValueFilterAction implements Function0 {
    public final int caseId;
    public final Function3 callback;
    public final String value;

    public ValueFilterAction(Function3 callback, String value, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Function3 callback = this.callback;
        String value = this.value;
        // Only caseId 0 sends "genre". Every other id sends "content".
        switch (this.caseId) {
            case 0:
                callback.invoke("genre", value, value);
                return Unit.INSTANCE;
            default:
                callback.invoke("content", value, value);
                return Unit.INSTANCE;
        }
    }
}
