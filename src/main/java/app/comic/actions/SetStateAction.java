/*
 * Writes the captured string into a Y_2 state holder through setValue each time it is invoked,
 * then returns Unit.
 */
package app.comic.actions;

import O.Y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int caseId;
    public final String value;
    public final Y_2 state;

    public SetStateAction(String value, Y_2 state, int caseId) {
        this.caseId = caseId;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String text = this.value;
        Y_2 holder = this.state;
        // Both case ids store the same text, and invoking again writes the same value again.
        switch (this.caseId) {
            case 0:
                holder.setValue(text);
                return Unit.INSTANCE;
            default:
                holder.setValue(text);
                return Unit.INSTANCE;
        }
    }
}
