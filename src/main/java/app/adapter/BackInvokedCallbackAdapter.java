/*
 * Back-gesture callback that, for selector 0, treats its target as an Activity and calls
 * onBackPressed, and for any other selector runs it as a BackAction.
 */
package app.adapter;

import android.app.Activity;
import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {

    public final Object target;
    public final int selector;

    public BackInvokedCallbackAdapter(Object activity, int selector) {
        this.selector = selector;
        this.target = activity;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.selector) {
            case 0:
                ((Activity) this.target).onBackPressed();
                break;
            default:
                ((Function0) this.target).invoke();
                break;
        }
    }
}
