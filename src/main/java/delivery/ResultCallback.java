package delivery;

import ads.bridge.AdSdkController;
import ads.bridge.CallContext;
import ads.bridge.ConfigDelayTask;
import ads.bridge.ConfigFlagResetTask;
import ads.bridge.DeferredSender;
import ads.bridge.EncryptionModels;
import ads.bridge.EventCallback;
import ads.bridge.EventWrapper;
import ads.bridge.HttpResult;
import ads.bridge.MainThreadRunner;
import ads.bridge.RetryPolicy;
import ads.bridge.RetryScheduler;
import ads.bridge.ValueStore;

import java.util.ArrayList;

import org.json.JSONArray;

// How a batch of the ad-quality SDK's events went (AdSdkController.sendEvents): sent, each event leaves the store and
// the next batch goes; failed, the controller stops sending (ConfigFlagResetTask, through the batch's context) and,
// when the config allows retries (RetryPolicy), starts again after the retry delay (ConfigDelayTask).
public final class ResultCallback implements EventCallback {
    public final AdSdkController controller;
    public final JSONArray events;
    public final ArrayList<EventWrapper> captured;
    public final CallContext callContext;

    public ResultCallback(AdSdkController controller, JSONArray events, ArrayList<EventWrapper> captured,
                          CallContext callContext) {
        this.controller = controller;
        this.events = events;
        this.captured = captured;
        this.callContext = callContext;
    }

    @Override
    public final void onLoaded(HttpResult httpResult) {
        for (EventWrapper wrapper : this.captured) {
            ValueStore.getBackgroundHandler().post(new DeferredSender(this.controller.storage, wrapper.event));
        }
        synchronized (this.controller) {
            this.controller.failedSends = 0;
        }
        AdSdkController.resetSending(this.controller);
        AdSdkController.sendPendingEvents(this.controller);
    }

    @Override
    public final void onFailed(HttpResult httpResult, String message) {
        int attempt;
        synchronized (this.controller) {
            attempt = ++this.controller.failedSends;
        }
        AdSdkController.resetSending(this.controller);
        MainThreadRunner.postToBackground(
                new ConfigFlagResetTask(new CallContext(new EncryptionModels.ContextHolder(this.callContext), 0)));
        if (RetryPolicy.enabled) {
            MainThreadRunner.postToBackground(
                    new ConfigDelayTask(new RetryScheduler(new CallContext(this.controller, 0)), attempt));
        }
    }
}
