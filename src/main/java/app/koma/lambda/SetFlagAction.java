/*
 * Writes a fixed value into one shared MutableState when invoked, with kind choosing the value: TRUE
 * for kinds 0, 2, 3, 6 and 13, an empty set for 7, and FALSE for all others, including unlisted kinds
 * through the default. Kind 11 alone writes nothing and instead reads the state.
 */
package app.koma.lambda;

import androidx.compose.runtime.MutableState;

import reader.ui.ReaderUiState;

public final class SetFlagAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final MutableState state;

    public SetFlagAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 6:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                this.state.setValue(kotlin.collections.SetsKt.emptySet());
                return unit;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                // Requires the state to hold a ReaderUiState, or the cast throws; it returns the
                // page count as an Integer, so 12 pages gives 12, rather than the unit every other
                // case returns.
                return Integer.valueOf(((ReaderUiState) this.state.getValue()).getPages().size());
            case 12:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                this.state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                this.state.setValue(Boolean.FALSE);
                return unit;
            // Kinds 17 and above, and negative kinds, reach here and set the state to FALSE.
            default:
                this.state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
