package ads.bridge;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

// A script function as a listener the web bridge (WebBridge) sets on views, players and web views: whichever of them
// it is set as, each event goes to the function with the listener and the event's values first, then the extra
// arguments the script gave. In place, or, when not asked to run in place, off the main thread (a listener that must
// answer then answers no). A dual listener hands each event to both its functions.
public abstract class JsListener implements TouchInterceptor, Handler, PlayerCallback, PlayerListener,
        MediaPlayerCallback, ClickCallback, Task2, WebViewEventListener, EventCallback {
    public final WebBridge bridge;
    public final JsFunction function;
    public final JsFunction second;
    public final ExecutionContext context;
    public final ApiRequest request;
    public final List extraArgs;
    public final boolean inPlace;

    public JsListener(WebBridge bridge, JsFunction function, JsFunction second, ExecutionContext context,
            ApiRequest request, List extraArgs, boolean inPlace) {
        this.bridge = bridge;
        this.function = function;
        this.second = second;
        this.context = context;
        this.request = request;
        this.extraArgs = extraArgs;
        this.inPlace = inPlace;
    }

    // Hands the event to the function(s); the first function's answer, when the call runs in place
    public final boolean deliver(Object... event) {
        Object[] values = new Object[event.length + 1];
        values[0] = this;
        System.arraycopy(event, 0, values, 1, event.length);
        ArrayList args = WebBridge.buildArgs(this.bridge, this.extraArgs, values);
        if (!this.inPlace) {
            MainThreadRunner.runOffMainThread(new JsListenerTask(this, args));
            return false;
        }
        return call(args);
    }

    public final boolean call(ArrayList args) {
        try {
            boolean answer = this.function.invoke(this.context, this.context.root, this.request, args).isTrue();
            if (this.second != null) {
                this.second.invoke(this.context, this.context.root, this.request, args);
            }
            return answer;
        } catch (Throwable error) {
            Log2.logError(this.request.getTag(), StringFog.decrypt("", "") + this.function.name, error, false);
            return false;
        }
    }

    @Override
    public final boolean onInterceptTouch(TouchSession session, View view, MotionEvent event) {
        return deliver(session, view, event);
    }

    @Override
    public final void handleSeek(SeekCompleteListener listener, MediaPlayer mediaPlayer) {
        deliver(listener, mediaPlayer);
    }

    @Override
    public final void onEvent(PlayerHandle player, MediaPlayer media) {
        deliver(player, media);
    }

    @Override
    public final boolean onError(MediaInfoListener listener, MediaPlayer player, int what, int extra) {
        return deliver(listener, player, what, extra);
    }

    @Override
    public final void onPlayerEvent(CompletionListenerWrapper wrapper, MediaPlayer player) {
        deliver(wrapper, player);
    }

    @Override
    public final void track(TrackedClickListener listener, View view) {
        deliver(listener, view);
    }

    @Override
    public final void run() {
        deliver();
    }

    @Override
    public final void onWebViewReady(WebView webView) {
        deliver(webView);
    }

    @Override
    public final void onUrlLoaded(WebView webView, String url) {
        deliver(webView, url);
    }

    @Override
    public final void onScriptError(WebView webView, String url, String message) {
        deliver(webView, url, message);
    }

    @Override
    public final void onStateChanged(WebView webView, String url, boolean failed) {
        deliver(webView, url, failed);
    }

    @Override
    public final void onLoaded(HttpResult result) {
        deliver(result);
    }

    @Override
    public final void onFailed(HttpResult result, String message) {
        deliver(result, message);
    }
}
