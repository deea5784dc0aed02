/*
 * A task that turns an ISAdQualitySegment into a JSON event and sends it through the session's
 * AdSdkController. It first reads SdkManager.initialized under the manager's lock. If
 * initialization has not completed, it logs a warning and sends nothing. The payload starts from
 * the segment's custom data, and each standard attribute is added only when it holds a set value.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentDataTask extends Task {
    public final ISAdQualitySegment segment;
    public final SdkManager session;

    public SegmentDataTask(SdkManager sdkManager, ISAdQualitySegment iSAdQualitySegment) {
        this.session = sdkManager;
        this.segment = iSAdQualitySegment;
    }

    @Override  // engine.Task
    public final void run() {
        SdkManager s = this.session;
        boolean initialized;
        // The lock is held only to read the flag; the rest of the task runs unlocked.
        synchronized (s) {
            initialized = s.initialized;
        }
        if (!initialized) {
            Logger.warn(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            return;
        }
        ValueStore wrapper = this.session.wrapper;
        // With no wrapper, nothing is sent and nothing is logged.
        if (wrapper != null) {
            ISAdQualitySegment segment = this.segment;
            AdSdkController controller = (AdSdkController) wrapper.target;
            String decrypt = StringFog.decrypt("", "");
            // Custom data forms the base object, so a standard attribute under the same key
            // overwrites a custom entry.
            JSONObject jSONObject = new JSONObject(segment.getCustomData());
            try {
                if (!TextUtils.isEmpty(segment.getName())) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getName());
                }
                // -1 marks an unset age or level, -1.0 an unset purchase total, 0 an unset
                // creation date and null an unset paying flag. TextUtils.isEmpty skips a null or
                // empty name and gender.
                if (segment.getAge() != -1) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getAge());
                }
                if (!TextUtils.isEmpty(segment.getGender())) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getGender());
                }
                if (segment.getLevel() != -1) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getLevel());
                }
                if (segment.getIsPaying() != null) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                }
                if (segment.getInAppPurchasesTotal() != -1.0d) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                }
                if (segment.getUserCreationDate() != 0L) {
                    jSONObject.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                }
            } catch (JSONException unused) {
            }
            // The event name is the constant read before the payload was built; the last two
            // arguments are null.
            controller.trackEvent(decrypt, jSONObject, null, null);
        }
    }
}
