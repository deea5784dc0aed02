package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

// Registers the SDK's network monitor (Gate) for the connectivity broadcasts; closed once the controller unregisters it.
public final class ReceiverHub {
    public final Gate receiver;
    public boolean closed;

    public ReceiverHub(Context context) {
        this.receiver = new Gate(context);
        try {
            context.registerReceiver(this.receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Throwable error) {
            Log2.logError(Gate.TAG, String.valueOf(error.getMessage()), error, false);
        }
    }
}
