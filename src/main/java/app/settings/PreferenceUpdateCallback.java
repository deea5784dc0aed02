/*
 * Receives a single value from a settings control and builds a preference-writing job over the
 * shared repository, which it hands to B_2.z with the held scope. Mode picks both the expected
 * value type and which job is built.
 */
package app.settings;

import K.l1_2;

import M4.B_2;
import M4.z_2;

import B4.c_2;

import n4.q_2;

import com.prinodor.reader.data.local.preferences.UserPreferencesRepository;

public final class PreferenceUpdateCallback implements c_2 {
    public final int mode;
    public final UserPreferencesRepository preferences;
    public final z_2 scope;

    public PreferenceUpdateCallback(z_2 coroutineScope, UserPreferencesRepository userPreferencesRepository, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.preferences = userPreferencesRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a Float; a null or another type fails on the cast or unboxing
                // before any job is built.
                float floatValue = ((Float) obj).floatValue();
                UserPreferencesRepository userPreferencesRepository = this.preferences;
                l1_2 updateJob = new l1_2(userPreferencesRepository, floatValue, null, 2);
                B_2.z(this.scope, null, null, updateJob, 3);
                return q_2.a;
            case 1:
                Boolean value = (Boolean) obj;
                BooleanPreferenceJob job = new BooleanPreferenceJob(this.preferences, value.booleanValue(), null, 1);
                B_2.z(this.scope, null, null, job, 3);
                return q_2.a;
            // Every mode other than 0 and 1 lands here, building the same job class as mode 1 but
            // with tag 0.
            default:
                Boolean otherValue = (Boolean) obj;
                BooleanPreferenceJob otherJob = new BooleanPreferenceJob(this.preferences, otherValue.booleanValue(), null, 0);
                B_2.z(this.scope, null, null, otherJob, 3);
                return q_2.a;
        }
    }
}
