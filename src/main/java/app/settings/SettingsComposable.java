/*
 * Composable body for one of two submit buttons that share a code text state, an enabled flag, a
 * dialog flag and an error state. Each pass works out whether the button can be pressed and keeps
 * a remembered SubmitCodeAction in the composer slot. It passes both to Y1_2.b with a label picked
 * by mode. Modes 0 and 1 differ only in that label and in the mode given to the action.
 */
package app.settings;

import K.Y1_2;

import K4.j_2;

import app.catalog.ProRepository;

import M4.z_2;

import O.Y_2;
import O.k_2;
import O.o_2;

import B4.a_2;
import B4.e_2;

import n4.q_2;

public final class SettingsComposable implements e_2 {
    public final Y_2 codeState;
    public final Y_2 dialogState;
    public final Y_2 enabledState;
    public final Y_2 errorState;
    public final int mode;
    public final ProRepository navigator;
    public final z_2 scope;

    public SettingsComposable(int i, ProRepository proRepository, z_2 coroutineScope, Y_2 code, Y_2 enabled, Y_2 dialog, Y_2 error) {
        this.mode = i;
        this.scope = coroutineScope;
        this.navigator = proRepository;
        this.codeState = code;
        this.enabledState = enabled;
        this.dialogState = dialog;
        this.errorState = error;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        o_2 composer = (o_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    // The button is pressable only when j_2.i0 is false for the current code text
                    // and ColorSet.readBoolean of enabledState is false; both states are read
                    // afresh on every pass.
                    boolean buttonEnabled = !j_2.i0((String) this.codeState.getValue()) && !ColorSet.readBoolean(this.enabledState);
                    // Bitwise | rather than || makes both composer.i calls run on every pass, so
                    // the number of calls never depends on what the first one returns.
                    boolean changed = composer.i(this.scope) | composer.i(this.navigator);
                    Y_2 enabled = this.enabledState;
                    Y_2 code = this.codeState;
                    Y_2 dialog = this.dialogState;
                    Y_2 error = this.errorState;
                    Object cached = composer.H();
                    // Reuses the remembered click action unless its inputs changed.
                    if (changed || cached == k_2.a) {
                        // The argument order puts dialog into the action's loading slot and
                        // enabled into its result slot, so the action writes to those two states
                        // under those names.
                        SubmitCodeAction submitCodeAction = new SubmitCodeAction(0, this.navigator, this.scope, code, dialog, enabled, error);
                        composer.d0(submitCodeAction);
                        cached = submitCodeAction;
                    }
                    Y1_2.b((a_2) cached, null, buttonEnabled, null, null, null, null, null, ColorSet.primaryButtonLabel, composer, 805306368, 506);
                } else {
                    composer.N();
                }
                return q_2.a;
            // Every mode other than 0 takes this branch.
            default:
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    boolean buttonEnabled2 = !j_2.i0((String) this.codeState.getValue()) && !ColorSet.readBoolean(this.enabledState);
                    boolean changed2 = composer.i(this.scope) | composer.i(this.navigator);
                    Y_2 enabled2 = this.enabledState;
                    Y_2 code2 = this.codeState;
                    Y_2 dialog2 = this.dialogState;
                    Y_2 error2 = this.errorState;
                    Object cached2 = composer.H();
                    if (changed2 || cached2 == k_2.a) {
                        SubmitCodeAction submitCodeAction2 = new SubmitCodeAction(1, this.navigator, this.scope, code2, dialog2, enabled2, error2);
                        composer.d0(submitCodeAction2);
                        cached2 = submitCodeAction2;
                    }
                    Y1_2.b((a_2) cached2, null, buttonEnabled2, null, null, null, null, null, ColorSet.secondaryButtonLabel, composer, 805306368, 506);
                } else {
                    composer.N();
                }
                return q_2.a;
        }
    }
}
