/*
 * Routes activity lifecycle callbacks to one of several targets, chosen by the integer kind given
 * at construction, which also fixes the type target is cast to. For kind 0 the target is a
 * BackgroundWatcher whose counts field is used as a Handler: a pause posts a DelayedCloseTask 500
 * ms later, and create, start and resume remove every pending callback on it. So the task runs
 * only when no such callback follows the pause within that window. Kind 1 drives an
 * AdSdkController on first start and last stop, kinds 2 and 3 hand tasks to MainThreadRunner, and
 * kind 4 sends pause and resume events through an ApiRequest.
 */
package ads.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public final class ActivityLifecycleHandler extends ActivityLifecycleAdapter {
   /**
    * Selects the branch every callback takes; a value that matches no case makes all callbacks do
    * nothing.
    */
   public final int kind;
   /**
    * Cast to the type its kind expects inside each callback; a target of another type throws
    * ClassCastException on the first callback that handles that kind.
    */
   public final Object target;

   @Override
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      switch (this.kind) {
         case 0 -> ((Handler) ((BackgroundWatcher) this.target).counts).removeCallbacksAndMessages(null);
         default -> {
         }
      }
   }

   public ActivityLifecycleHandler(final Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onActivityPaused(Activity activity) {
      switch (this.kind) {
         case 0 -> {
            BackgroundWatcher editor = (BackgroundWatcher) this.target;
            ((Handler) editor.counts).postDelayed(new DelayedCloseTask(editor, activity), 500L);
         }
         case 4 -> {
            ApiRequest request = (ApiRequest) this.target;
            request.send(AdKeys.PAUSE_EVENT, ApiRequest.buildPayload(request, activity));
         }
         default -> {
         }
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
      switch (this.kind) {
         case 0 -> ((Handler) ((BackgroundWatcher) this.target).counts).removeCallbacksAndMessages(null);
         default -> {
         }
      }
   }

   @Override
   public void onFirstActivityStarted(Activity activity) {
      switch (this.kind) {
         case 1 -> ((AdSdkController) this.target).onForeground();
         case 2 -> MainThreadRunner.runOffMainThread(new ActivityStartTask(this));
         default -> {
         }
      }
   }

   @Override
   public void onActivityResumed(Activity activity) {
      switch (this.kind) {
         case 0 -> {
            BackgroundWatcher editor = (BackgroundWatcher) this.target;
            // A watcher marked closed is reopened here: the flag is reset and its entry is told
            // the activity started, before any pending close is removed.
            if (editor.closed) {
               editor.closed = false;
               editor.entry.onActivityStarted(activity);
            }
            ((Handler) editor.counts).removeCallbacksAndMessages(null);
         }
         case 4 -> {
            ApiRequest request = (ApiRequest) this.target;
            request.send(AdKeys.RESUME_EVENT, ApiRequest.buildPayload(request, activity));
         }
         default -> {
         }
      }
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
      switch (this.kind) {
         case 3 -> MainThreadRunner.postToBackground(new ActivityDestroyTask(this));
         default -> {
         }
      }
   }

   @Override
   public void onLastActivityStopped(Activity activity) {
      switch (this.kind) {
         case 1 -> {
            AdSdkController controller = (AdSdkController) this.target;
            // The session reset is queued only when the controller was paused; paused is cleared
            // in both cases, so a later last stop queues nothing unless paused is set again.
            if (controller.paused) {
               MainThreadRunner.runOffMainThread(new SessionResetTask(controller));
            }

            controller.paused = false;
         }
         case 2 -> MainThreadRunner.runOffMainThread(new AdapterTask(this));
         default -> {
         }
      }
   }
}
