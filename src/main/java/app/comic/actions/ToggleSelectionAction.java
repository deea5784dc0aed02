/*
 * Replaces the Set held in the Y_2 state with D_2.W or D_2.X applied to that set and the captured
 * string, picked by the add flag.
 */
package app.comic.actions;

import O.Y_2;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import o4.D_2;

public final class ToggleSelectionAction implements Function0 {
    public final int caseId;
    public final boolean add;
    public final String value;
    public final Y_2 selection;

    public ToggleSelectionAction(boolean add, String value, Y_2 selection, int caseId) {
        this.caseId = caseId;
        this.add = add;
        this.value = value;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        boolean adding = this.add;
        String item = this.value;
        Y_2 state = this.selection;
        switch (this.caseId) {
            case 0:
                // The set is read when invoke runs, not at construction, and written back with
                // setValue. Each run therefore works on whatever the state holds at that moment,
                // and both case ids act alike.
                state.setValue(adding ? D_2.W((Set) state.getValue(), item) : D_2.X((Set) state.getValue(), item));
                return Unit.INSTANCE;
            default:
                state.setValue(adding ? D_2.W((Set) state.getValue(), item) : D_2.X((Set) state.getValue(), item));
                return Unit.INSTANCE;
        }
    }
}
