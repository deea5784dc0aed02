package ads.bridge;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The touch listener the SDK puts on a view in place of the view's own: it shows each touch to its interceptor, then
// to the listener it replaced, whose answer counts; without one, the interceptor's answer does.
public final class TouchSession extends BaseListener implements View.OnTouchListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final TouchInterceptor interceptor;

    public TouchSession(View.OnTouchListener original, TouchInterceptor interceptor) {
        super(original);
        this.interceptor = interceptor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean intercepted = false;
        try {
            intercepted = this.interceptor.onInterceptTouch(this, view, event);
        } catch (Throwable error) {
            ErrorLogger.logException(TAG, StringFog.decrypt("", ""), error, false);
        }
        if (this.original != null) {
            return ((View.OnTouchListener) this.original).onTouch(view, event);
        }
        return intercepted;
    }
}
