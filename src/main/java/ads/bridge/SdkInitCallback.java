/*
 * Receives the ad quality SDK's init result and routes it to the InitTracker of the owning task's
 * manager. Failure is passed to tracker.report along with the tracker's target. On success, a
 * ready tracker builds a bundle with the elapsed time and posts a one-time background report.
 * Every success callback then posts a notification task to the main thread.
 */
package ads.bridge;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ISAdQualityInitListener uygulaması: Başarı ve başarısızlık durumlarını
 * InitTracker aracılığıyla raporlar.
 */
public final class SdkInitCallback
        implements ISAdQualityInitListener {

    public final SdkInitTask owner;

    public SdkInitCallback(SdkInitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void adQualitySdkInitFailed(
            ISAdQualityInitError error,
            String msg) {
        InitTracker tracker = owner.manager.initTracker;
        tracker.report(tracker.target, error, msg);
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        InitTracker tracker = owner.manager.initTracker;

        // A tracker that is not ready skips the report but still gets the main-thread notification
        // below.
        if (tracker.ready) {
            String eventKey = StringFog.decrypt(
                    "",
                    "");
            JSONObject bundle = new JSONObject();
            try {
                String dKey = StringFog.decrypt(
                        "",
                        "");
                // startTime is read under the tracker's lock so that the check and the subtraction
                // use one consistent value.
                long started;
                synchronized (tracker) {
                    started = tracker.startTime;
                }
                // A startTime of zero or less leaves the bundle empty, but the event is still
                // reported; for a start of 1000 and a current time of 4500, the value is 3500 ms.
                if (started > 0L) {
                    String prefix = StringConstants.APP_PREFIX_KEY;
                    bundle.put(dKey,
                            SystemClock.elapsedRealtime() - started);
                }
            } catch (JSONException ignored) {
            }

            // compareAndSet lets only the first success callback post the report; repeated
            // callbacks skip it.
            if (tracker.reported.compareAndSet(false, true)) {
                MainThreadRunner.postToBackground(
                        new InitReportTask(tracker, eventKey, bundle));
            }
        }

        // This runs whether or not a report was posted.
        MainThreadRunner.runOnMainThread(new SdkInitNotifyTask(tracker));
    }
}
