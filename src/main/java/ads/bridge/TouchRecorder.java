/*
 * Task that stores the raw screen position and time of a touch as the OverlayManager's last touch,
 * after dropping points outside the display size held by DeviceInfo.
 */
package ads.bridge;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

public final class TouchRecorder extends Task {

    public final OverlayManager recorder;
    public final MotionEvent event;

    public TouchRecorder(OverlayManager recorder, MotionEvent event) {

        this.recorder = recorder;
        this.event = event;
    }


    @Override
    public final void execute() {
        try {
            // Raw coordinates are rounded to the nearest int, so 100.5 becomes 101.
            int x = Math.round(event.getRawX());
            int y = Math.round(event.getRawY());
            // touches outside the known display bounds are logged and dropped
            if (x < 0
                    || y < 0
                    || x > JsonUtils.copyJson(DeviceInfo.getDefaultInfo(), false).optInt(DeviceInfo.widthKey)
                    || y > JsonUtils.copyJson(DeviceInfo.getDefaultInfo(), false).optInt(DeviceInfo.heightKey)
            ) {
                Logger.warn(StringFog.decrypt("", ""),
                        StringFog.decrypt("", "")
                                + x
                                + StringFog.decrypt("", "")
                                + y
                                + StringFog.decrypt("", ""));

                return;
            }

            String prefix = StringConstants.APP_PREFIX_KEY;
            // Each sample keeps both wall-clock time and elapsedRealtime, and the latter does not
            // change when the clock is reset.
            TouchSample sample = new TouchSample(
                    x,
                    y,
                    Calendar.getInstance().getTimeInMillis(),
                    SystemClock.elapsedRealtime()
            );
            // Only the latest sample is kept, written under the recorder's lock.
            synchronized (recorder) {
                recorder.lastTouch = sample;
            }
        } catch (Throwable t) {
            // Any failure, including a null event, is logged, and the previous last touch stays in
            // place.
            ErrorLogger.logException(
                    StringFog.decrypt("", ""),
                    StringFog.decrypt(
                            "",
                            ""),
                    t,
                    false);
        }
    }
}
