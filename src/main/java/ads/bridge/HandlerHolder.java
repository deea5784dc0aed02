package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashMap;

import org.json.JSONObject;

// The SDK's per-frame callbacks: tasks (Task2) registered to run once on every frame of the display. While any is
// registered (active), a frame callback (FrameCallbackHandler) runs DispatchFrameAction, which posts each one to the
// handler and asks for the next frame. The map is written as handlers and read as callbacks.
// The same class carries a config request (ConfigRequestTask): its body, URL, the SDK's settings, context and whether
// to encrypt it.
public final class HandlerHolder {
    public static final HandlerHolder instance = new HandlerHolder();

    public final HashMap handlers = new HashMap();
    public final HashMap callbacks = this.handlers;
    public final Object handler = new Handler(Looper.getMainLooper());
    public volatile boolean active;
    public Object frameCallback;
    // follows the app's activities: the frames stop in the background and start again in the foreground
    // (HandlerPostTask, StartTask)
    public ActivityLifecycleHandler callback;
    public final JSONObject requestJson;
    public final String url;
    public final SdkConfig sdkConfig;
    public final Context context;
    public final boolean encrypt;

    public HandlerHolder() {
        this(null, null, null, null, false);
    }

    public HandlerHolder(JSONObject requestJson, String url, SdkConfig sdkConfig, Context context, boolean encrypt) {
        this.requestJson = requestJson;
        this.url = url;
        this.sdkConfig = sdkConfig;
        this.context = context;
        this.encrypt = encrypt;
    }

    public static HandlerHolder getInstance() {
        return instance;
    }

    // Stops the frames (the app went to the background); refresh starts them again.
    public static void release(HandlerHolder holder) {
        MainThreadRunner.runOnMainThread(new DisableFlagAction(holder));
    }

    // Starts the frames once a callback is registered; with none left, lets them stop (DisableFlagAction).
    public static void refresh(HandlerHolder holder) {
        if (holder.callbacks.isEmpty()) {
            MainThreadRunner.runOnMainThread(new DisableFlagAction(holder));
        } else if (!holder.active) {
            holder.active = true;
            if (holder.frameCallback == null) {
                holder.frameCallback = new FrameCallbackHandler(new DispatchFrameAction(holder));
            }
            Choreographer.getInstance().postFrameCallback((FrameCallbackHandler) holder.frameCallback);
        }
    }
}
