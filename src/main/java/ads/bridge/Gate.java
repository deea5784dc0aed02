package ads.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashSet;

// The SDK's network monitor: a receiver of the connectivity broadcasts (registered by ReceiverHub) that knows whether
// the device is connected (IntentActionTask reads each broadcast off the main thread). When the connection returns it
// runs its callbacks (Action); when it is lost, release marks it disconnected; when it can't be used, ListenerNotifier
// marks it blocked and cancels its tasks.
public final class Gate extends BroadcastReceiver {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String NAME = StringFog.decrypt("", "");
    public final Context context;
    public final ArrayList<Action> callbacks = new ArrayList<>();
    public final HashSet<Cancellable> tasks = new HashSet<>();
    public boolean connected;
    public boolean active;
    public boolean blocked;
    public boolean busy;

    public Gate(Context context) {
        this.context = context;
        this.connected = !checkContext(this, context);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        MainThreadRunner.runOffMainThread(new IntentActionTask(this, intent, context));
    }

    public final synchronized boolean isConnected() {
        return this.connected && !this.blocked;
    }

    // The connection is lost
    public final synchronized void release() {
        this.connected = false;
    }

    // The connection is back: the callbacks run, once at a time
    public final void process() {
        ArrayList<Action> actions;
        synchronized (this) {
            if (this.busy) {
                return;
            }
            this.busy = true;
            this.connected = true;
            this.blocked = false;
            this.active = true;
            actions = new ArrayList<>(this.callbacks);
        }
        try {
            for (Action action : actions) {
                action.run();
            }
        } finally {
            synchronized (this) {
                this.busy = false;
            }
        }
    }

    // Whether the device has no usable connection now
    public static boolean checkContext(Gate gate, Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(StringFog.decrypt("", ""));
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            return info == null || !info.isConnected();
        } catch (Throwable error) {
            Log2.logError(TAG, String.valueOf(error.getMessage()), error, false);
            return false;
        }
    }
}
