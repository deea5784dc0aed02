package ads.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;

    public final Object target;
    public final Object host;

    public ViewLayoutListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.host = obj2;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0:
                SdkManager sdkManager = SdkManager.getInstance();
                boolean z;
                synchronized (sdkManager) {
                    z = sdkManager.enabled;
                }

                if (z) {
                    return;
                }

                try {
                    OverlayManager.attachOverlay((OverlayManager) this.target, (ViewGroup) this.host, this);
                    return;
                } catch (Throwable th) {
                    BridgeHandler.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th, false);
                    return;
                }

            default:
                Object obj = this.host;
                AdViewTracker adViewTracker = (AdViewTracker) this.target;
                try {
                    ArrayList arrayList = new ArrayList();
                    adViewTracker.collectViews(obj, arrayList);
                    if (arrayList.isEmpty()) {
                        return;
                    }

                    View view2 = adViewTracker.findViewFor(obj);
                    if (view2 != null && !adViewTracker.options.enabled) {
                        view2.removeOnLayoutChangeListener(this);
                    }
                    adViewTracker.attachViews(obj, arrayList);
                    adViewTracker.onViewAttached(new JSONObject(), (WebView) arrayList.get(0), obj);
                    return;
                } catch (Throwable th2) {
                    BridgeHandler.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), th2, false);
                    return;
                }

        }
    }
}
