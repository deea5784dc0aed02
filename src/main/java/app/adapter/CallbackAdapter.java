/*
 * Single class standing in for many one-method callback interfaces. Each instance holds one target
 * object and a selector, and each interface method casts the target to the type it needs and
 * forwards to it. Which methods are usable depends on the target's runtime class; calling one
 * whose cast does not match throws ClassCastException. Where one method serves several targets,
 * the selector picks the target type, and any unlisted value takes the default branch.
 */
package app.adapter;

import holder.MutableStateHolder;

import functions.BooleanAction;
import functions.Consumer2;

import snapshot.GlobalRegistry;

import collections.SetUtils;

import callbacks.ResultCallback;

import insets.InsetsListener;
import insets.ViewInsets;

import listeners.SuccessListener;

import android.graphics.Bitmap;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerCreator;
import com.startapp.sdk.ads.banner.BannerRequest;
import com.startapp.sdk.ads.video.vast.VASTErrorCodes;
import com.startapp.sdk.adsbase.adinformation.ImageResourceConfig;
import com.startapp.sdk.adsbase.crashreport.ANRRemoteConfig;
import com.startapp.sdk.internal.b2_2;
import com.startapp.sdk.internal.b6;
import com.startapp.sdk.internal.bh;
import com.startapp.sdk.internal.c2_2;
import com.startapp.sdk.internal.c6;
import com.startapp.sdk.internal.e_2;
import com.startapp.sdk.internal.fi;
import com.startapp.sdk.internal.g5_2;
import com.startapp.sdk.internal.nh;
import com.startapp.sdk.internal.s2_2;
import com.startapp.sdk.internal.vd;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidAppSetIdDataSource;
import com.unity3d.services.core.webview.WebView;

import java.util.List;

public final class CallbackAdapter implements g5_2, bh, ResultCallback,
        BannerRequest.Callback, nh, fi, s2_2,
        e_2, InsetsListener, SuccessListener {

    public final int selector;
    /**
     * Untyped, and cast anew inside each method.
     */
    public final Object target;

    public CallbackAdapter(Object callback, int selector) {
        this.selector = selector;
        this.target = callback;
    }

    @Override
    public long a(long input) {
        return com.startapp.sdk.components.a_2.a((ANRRemoteConfig) this.target, input);
    }

    @Override
    public void onResult(Object value) {
        // The holder's value is read at call time, so if the holder's value changes, later results
        // go to the new action.
        BooleanAction action = (BooleanAction) ((MutableStateHolder) this.target).getValue();
        action.invoke(value);
    }

    public void addToPendingList() {
        Consumer2 entry = (Consumer2) this.target;
        // Reading and reassigning pendingList under GlobalRegistry.lock keeps concurrent adders
        // from overwriting each other's entries; the field is set to the list SetUtils.plus
        // returns.
        synchronized (GlobalRegistry.lock) {
            final List current = (List) GlobalRegistry.pendingList;
            final List set = SetUtils.plus(entry, current);
            GlobalRegistry.pendingList = set;
        }
    }

    @Override
    public ViewInsets onApplyInsets(View arg0, ViewInsets arg1) {
        // Selector 13 routes to AndroidWebViewContainer and every other value to WebView; the
        // insets that call returns are passed back unchanged.
        switch (this.selector) {
            case 13: return AndroidWebViewContainer.b((AndroidWebViewContainer) this.target, arg0, arg1);
            default: return WebView.a((WebView) this.target, arg0, arg1);
        }
    }

    @Override
    public void onFinished(BannerCreator bitmap, String unit) {
        BannerRequest.b((BannerRequest.Callback) this.target, bitmap, unit);
    }

    @Override
    public void onSuccess(Object value) {
        AndroidAppSetIdDataSource.a((BooleanAction) this.target, value);
    }

    @Override
    public Object a(Object param) {
        // Selectors 0 and 2 treat the argument as a Throwable, 7 as a Boolean for the list3d a_2,
        // and any other value as a Boolean for the components a_2; a mismatched argument type
        // makes the cast throw.
        switch (this.selector) {
            case 0:  return ((b2_2) this.target).a((Throwable) param);
            case 2:  return ((c2_2) this.target).a((Throwable) param);
            case 7:  return ((com.startapp.sdk.ads.list3d.a_2) this.target).a((Boolean) param);
            default: return ((com.startapp.sdk.components.a_2) this.target).a((Boolean) param);
        }
    }

    @Override
    public void a(int param) {
        ((com.startapp.sdk.ads.video.a_2) this.target).b(param);
    }

    @Override
    public void a(Bitmap bitmap, int field) {
        ((ImageResourceConfig) this.target).a(bitmap, field);
    }

    @Override
    public void a(String result) {
        com.startapp.sdk.ads.video.a_2.a((vd) this.target, result);
    }

    @Override
    public void a(List privacyInfo, VASTErrorCodes detailedAdsString) {
        // Selector 1 passes the target to the static b6.a, while any other value calls the c6
        // instance method, so the target must then be a c6.
        switch (this.selector) {
            case 1:  b6.a((b6) this.target, privacyInfo, detailedAdsString); break;
            default: ((c6) this.target).a(privacyInfo, detailedAdsString); break;
        }
    }
}
