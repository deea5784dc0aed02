package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.bridge.AdSdkController;
import ads.bridge.SdkManager;

import org.json.JSONObject;

// The ad-quality SDK's receiver of the phone's lock broadcast (SdkInitTask registers it on the SDK's background
// thread): the controller tracks the lock and sends what it has stored.
public final class LockReceiver extends BroadcastReceiver {
    public final int kind;

    public LockReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        AdSdkController controller = SdkManager.getInstance().controller;
        if (controller != null && intent != null && intent.getAction() != null) {
            controller.trackEvent(intent.getAction(), new JSONObject(), null, null);
            AdSdkController.sendPendingEvents(controller);
        }
    }
}
