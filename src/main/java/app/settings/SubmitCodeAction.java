/*
 * Click action that reads the current code text and sets the loading state to false. It then
 * builds a redeemCodeJob from the repository, that text and the result, code and error states, and
 * hands it to B_2.z with the held scope.
 */
package app.settings;

import app.catalog.ProRepository;

import M4.B_2;
import M4.z_2;

import O.Y_2;

import B4.a_2;

import K4.j_2;

import n4.q_2;

public final class SubmitCodeAction implements a_2 {
    public final Y_2 codeState;
    public final Y_2 errorState;
    public final Y_2 loadingState;
    public final int mode;
    public final ProRepository navigator;
    public final Y_2 resultState;
    public final z_2 scope;

    public SubmitCodeAction(int i, ProRepository proRepository, z_2 coroutineScope, Y_2 code, Y_2 loading, Y_2 result, Y_2 error) {
        this.mode = i;
        this.scope = coroutineScope;
        this.codeState = code;
        this.loadingState = loading;
        this.navigator = proRepository;
        this.resultState = result;
        this.errorState = error;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Y_2 code = this.codeState;
        switch (i) {
            case 0:
                // The text is taken once as a String here, so later edits to the code state do not
                // change what this job carries.
                String string = j_2.A0((String) code.getValue()).toString();
                Boolean bool = Boolean.FALSE;
                // loadingState is set to false before the job is built and passed on, so it
                // already holds false when B_2.z is called.
                this.loadingState.setValue(bool);
                redeemCodeJob job = new redeemCodeJob(this.navigator, string, this.resultState, code, this.errorState, null, 0);
                B_2.z(this.scope, null, null, job, 3);
                return q_2.a;
            default:
                String string2 = j_2.A0((String) code.getValue()).toString();
                Boolean bool2 = Boolean.FALSE;
                this.loadingState.setValue(bool2);
                redeemCodeJob job2 = new redeemCodeJob(this.navigator, string2, this.resultState, code, this.errorState, null, 1);
                B_2.z(this.scope, null, null, job2, 3);
                return q_2.a;
        }
    }
}
