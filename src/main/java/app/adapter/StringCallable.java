/*
 * Passes its stored string to one of three static functions on each call: wa.b for selector 0,
 * x8.b for 1, and BannerStandard.c for any other value, returning that result.
 */
package app.adapter;

import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.internal.j5_2;
import com.startapp.sdk.internal.wa;
import com.startapp.sdk.internal.x8;

public final class StringCallable implements j5_2 {

    public final String value;
    public final int selector;

    public StringCallable(String value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:  return wa.b(this.value);
            case 1:  return x8.b(this.value);
            default: return BannerStandard.c(this.value);
        }
    }
}
