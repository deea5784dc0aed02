/*
 * Captures a scope, the preferences repository and an int when built. On each invoke it builds a
 * ReaderSuspendLambda with tag 1 from them and hands it to B_2.z.
 */
package app.settings;

import M4.B_2;
import M4.z_2;

import reader.ui.ReaderSuspendLambda;

import B4.a_2;

import n4.q_2;

import com.prinodor.reader.data.local.preferences.UserPreferencesRepository;

public final class PreviewLaunchAction implements a_2 {
    public final z_2 scope;
    public final UserPreferencesRepository preferences;
    public final int pageIndex;

    public PreviewLaunchAction(z_2 coroutineScope, UserPreferencesRepository userPreferencesRepository, int i) {
        this.scope = coroutineScope;
        this.preferences = userPreferencesRepository;
        this.pageIndex = i;
    }

    @Override 
    public final Object invoke() {
        // A new job is built per call, so repeated invocations each carry the int fixed at
        // construction.
        ReaderSuspendLambda readerSuspendLambda = new ReaderSuspendLambda(this.preferences, this.pageIndex, null, 1);
        B_2.z(this.scope, null, null, readerSuspendLambda, 3);
        return q_2.a;
    }
}
