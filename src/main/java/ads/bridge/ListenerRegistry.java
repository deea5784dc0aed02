package ads.bridge;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// The listeners of the app's root views (TermService; ViewAttachListener) and the root views that were last seen
// attached (views). Environment is the one instance.
public class ListenerRegistry {
    public static ListenerRegistry instance;
    public final ArrayList<TermService> listeners = new ArrayList<>();
    public final ArrayList<WeakReference<View>> views = new ArrayList<>();

    public static synchronized ListenerRegistry getInstance() {
        if (instance == null) {
            instance = Environment.INSTANCE;
        }
        return instance;
    }

    public final synchronized void register(TermService listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    public final synchronized void unregister(TermService listener) {
        this.listeners.remove(listener);
    }
}
