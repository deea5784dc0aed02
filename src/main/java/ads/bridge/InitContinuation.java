package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

import org.json.JSONObject;

// What the SDK's start (SdkInitTask) hands on: the config's load reports a failed init to the start's init state
// (InitListener), and once every network of the ad manager has answered (CompletionCallback) their answers go out as
// one event of the controller.
public final class InitContinuation extends InitListener {
    public final SdkInitTask task;

    public InitContinuation(SdkInitTask task) {
        super(task.manager.errorHandler);
        this.task = task;
    }

    public final void onComplete(HashMap results) {
        AdSdkController controller = this.task.manager.controller;
        if (controller != null) {
            JSONObject answers;
            synchronized (results) {
                answers = new JSONObject(results);
            }
            controller.trackEvent(StringFog.decrypt("", ""), answers, null, null);
        }
    }
}
