/*
 * Tracks activity lifecycle events by wrapping each callback in its own task bound to this tracker
 * and the activity. Attach, detach, pause and start tasks go through
 * MainThreadRunner.postToBackground. Created, destroyed, resumed, save-state and stopped tasks use
 * runOnMainThread when config.active is set and postToMainThread otherwise. The AdViewTracker
 * hooks find an activity's content view and gather WebView instances under it using the scan
 * settings in config. Several callbacks and collectViews read config, so it must be assigned
 * before the tracker receives events.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActivityLifecycleTracker extends AdViewTracker implements ActivityCallbacks {
	public static final String keyName;

	static {
		String decrypt = StringFog.decrypt("", "");
		keyName = decrypt;
		String decrypt2 = StringFog.decrypt("", "");
		keyValue = decrypt2;
	}

	public static final String keyValue;
	public ActivityLifecycleHandler pendingCallback;
	/**
	 * The activity class this tracker watches; while it is null, isTargetActivity rejects every
	 * activity.
	 */
	public Class targetActivityClass;
	public boolean isActive;
	public boolean isTracking;
	public boolean isSuspended;
	public boolean isReady;
	/**
	 * Settings read by the lifecycle callbacks (active), isTargetActivity (required) and
	 * collectViews (priority, url, scanDepth).
	 */
	public AdConfigData config;

	public ActivityLifecycleTracker(ScopeRegistry scopeRegistry) {
		super(scopeRegistry);
	}

	// Exact class match when required, otherwise any subclass of the target matches.
	public static boolean isTargetActivity(ActivityLifecycleTracker wf, Activity activity) {
		// Example: with target class A and an instance of subclass B, required gives false and
		// non-required gives true.
		Class<? extends Activity> activityClass = activity.getClass();
		Class targetClass = wf.targetActivityClass;
		if (targetClass != null) {
			if (wf.config.required) {
				return targetClass.equals(activityClass);
			} else {
				return targetClass.isAssignableFrom(activityClass);
			}
		} else {
			return false;
		}
	}

	@Override
	public final void onActivityAttached(Activity activity) {
		ActivityAttachTask activityAttachTask = new ActivityAttachTask(this, activity);
		MainThreadRunner.postToBackground(activityAttachTask);
	}

	@Override
	public final void onActivityDetached(Activity activity) {
		ActivityCheckTask activityCheckTask = new ActivityCheckTask(this, activity);
		MainThreadRunner.postToBackground(activityCheckTask);
	}

	@Override
	public final void onActivityCreated(Activity activity, Bundle bundle) {
		ActivityCreatedTask activityCreatedTask = new ActivityCreatedTask(this, activity, bundle);
		if (this.config.active) {
			MainThreadRunner.runOnMainThread(activityCreatedTask);
		} else {
			MainThreadRunner.postToMainThread(activityCreatedTask);
		}
	}

	@Override
	public final void onActivityDestroyed(Activity activity) {
		ActivityResumeTask runnable = new ActivityResumeTask(this, activity);
		if (this.config.active) {
			MainThreadRunner.runOnMainThread(runnable);
		} else {
			MainThreadRunner.postToMainThread(runnable);
		}
	}

	@Override
	public final void onActivityPaused(Activity activity) {
		ActivityPausedTask activityPausedTask = new ActivityPausedTask(this, activity);
		MainThreadRunner.postToBackground(activityPausedTask);
	}

	@Override
	public final void onActivityResumed(Activity activity) {
		ActivityResumedTask runnable = new ActivityResumedTask(this, activity);
		if (this.config.active) {
			MainThreadRunner.runOnMainThread(runnable);
		} else {
			MainThreadRunner.postToMainThread(runnable);
		}
	}

	@Override
	public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		ActivitySaveStateTask runnable = new ActivitySaveStateTask(this, activity, bundle);
		if (this.config.active) {
			MainThreadRunner.runOnMainThread(runnable);
		} else {
			MainThreadRunner.postToMainThread(runnable);
		}
	}

	@Override
	public final void onActivityStarted(Activity activity) {
		ShowAdTask showAdTask = new ShowAdTask(this, activity);
		MainThreadRunner.postToBackground(showAdTask);
	}

	@Override
	public final void onActivityStopped(Activity activity) {
		ActivityStoppedTask runnable = new ActivityStoppedTask(this, activity);
		if (this.config.active) {
			MainThreadRunner.runOnMainThread(runnable);
		} else {
			MainThreadRunner.postToMainThread(runnable);
		}
	}

	@Override
	public final WebViewTracker createState() {
		// Returns a new DefaultConfigResult on every call.
		return new DefaultConfigResult();
	}

	@Override
	public final View findViewFor(Object target) {
		Activity activity = (Activity) target;
		// Looks up the activity's root content container through android.R.id.content; a target
		// that is not an Activity makes the cast throw ClassCastException.
		return activity.findViewById(android.R.id.content);
	}

	@Override
	public final void collectViews(Object target, ArrayList views) {
		Activity activity = (Activity) target;
		AdConfigData adConfigData = this.config;
		// Searches the activity for WebView instances, passing config's priority, url and
		// scanDepth and handing over views as the list to collect into.
		ViewFinder.collectViewsInActivity(activity, WebView.class, adConfigData.priority, adConfigData.url, false, false, null, adConfigData.scanDepth, views);
	}

	@Override
	public final ScriptHandler createStateHolder() {
		// The tracker itself serves as the ScriptHandler.
		return this;
	}

	// The tracker's activity is finishing: its tracking state goes out as detached and the tracker forgets it.
	public final void handleFinishing(Activity activity) {
		// The state is sent while the activity's entry is still in stateByView, and only then is
		// the entry removed.
		sendTrackingState(activity);
		this.stateByView.remove(activity);
	}
}
