/*
 * Forwards Android activity lifecycle callbacks to a script host as named events. Attach and
 * detach are always forwarded. Created, started, resumed, paused, stopped, destroyed and
 * save-state are forwarded only when ApiRequest.matchesActivity accepts the activity against the
 * stored list. Every forwarded event goes through dispatchEvent. It first reports the call on the
 * host synchronously, then queues a ReportTask2 with the same name and arguments through
 * MainThreadRunner.runOffMainThread.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;

import app.backup.Flag;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ActivityLifecycleTracker2 extends ActivityLifecycleAdapter {
    /**
     * Host request that receives every reported call and that the activity match check is run
     * against.
     */
    public final ApiRequest host;
    /**
     * List handed to matchesActivity on each filtered callback; it is the caller's list, kept by
     * reference here.
     */
    public final ArrayList activities;

    public ActivityLifecycleTracker2(ApiRequest host, ArrayList activities) {
        this.host = host;
        this.activities = activities;
    }

    @Override
    public final void onActivityAttached(Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override
    public final void onActivityDetached(Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    /**
     * The two reports differ in the name they carry: reportCall gets the name built by
     * Flag.concat, while ReportTask2 gets the raw name. Both receive the same argument list
     * object.
     */
    public final void dispatchEvent(String name, List args) {
        String eventName = Flag.concat("", "", name);
        ApiRequest.reportCall(this.host, eventName, true, false, args);
        MainThreadRunner.runOffMainThread(new ReportTask2(this, name, args));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Unlike attach and detach, this callback and the ones below are dropped when the activity
        // does not match.
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            // The Bundle is passed as a second argument even when Android supplies null for a
            // fresh start, since Arrays.asList keeps null elements.
            dispatchEvent(StringFog.decrypt("", ""), Arrays.asList(activity, savedInstanceState));
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            // The outgoing state Bundle is forwarded alongside the activity, so the receiver sees
            // it before the platform stores it.
            dispatchEvent(StringFog.decrypt("", ""), Arrays.asList(activity, outState));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (ApiRequest.matchesActivity(this.host, activity, this.activities)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }
}
