package ads.bridge;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.WeakHashMap;

// Puts an invisible overlay (OverlayLayout) on top of each root view the app attaches (ViewAttachListener, kind 1,
// registered as listener with the root view registry while it runs), which sees every touch before the app does:
// the touches and clicks are counted (snapshot) and the last one recorded (TouchRecorder, lastTouch).
public final class OverlayManager {
    public static final String TAG = StringFog.decrypt("", "");
    public static OverlayManager instance;
    // the overlays put in, with the view each was put in
    public final WeakHashMap<ViewGroup, ViewGroup> overlays = new WeakHashMap<>();
    public TermService listener;
    public StatsSnapshot snapshot = new StatsSnapshot();
    public TouchSample lastTouch;

    public static synchronized OverlayManager getInstance() {
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    // Follows the root views the app attaches
    public final synchronized void start() {
        if (this.listener == null) {
            this.listener = new ViewAttachListener(this, 1);
            ListenerRegistry.getInstance().register(this.listener);
        }
    }

    public static void dispatchTouch(OverlayManager manager, MotionEvent event) {
        int action = event.getActionMasked();
        synchronized (manager) {
            if (action == MotionEvent.ACTION_DOWN) {
                manager.snapshot.eventCount++;
                manager.snapshot.lastTime = System.currentTimeMillis();
            } else if (action == MotionEvent.ACTION_UP) {
                manager.snapshot.errorCount++;
            }
        }
        if (action == MotionEvent.ACTION_DOWN) {
            MainThreadRunner.runOffMainThread(new TouchRecorder(manager, MotionEvent.obtain(event)));
        }
    }

    // Puts the overlay on top of the container's children, once, and again when something else has come on top
    public static void attachOverlay(OverlayManager manager, ViewGroup container, ViewLayoutListener layoutListener) {
        OverlayLayout overlay = null;
        synchronized (manager) {
            for (ViewGroup candidate : manager.overlays.keySet()) {
                if (manager.overlays.get(candidate) == container) {
                    overlay = (OverlayLayout) candidate;
                }
            }
            if (overlay != null && container.getChildCount() > 0
                    && container.getChildAt(container.getChildCount() - 1) == overlay) {
                return;
            }
            if (overlay == null) {
                overlay = new OverlayLayout(manager, container.getContext(), true);
                manager.overlays.put(overlay, container);
            }
        }
        if (overlay.getParent() == container) {
            container.removeView(overlay);
        }
        MainThreadRunner.runOnMainThread(new ViewAttachTask(container, overlay, layoutListener));
    }
}
