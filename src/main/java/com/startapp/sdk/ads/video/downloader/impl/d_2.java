/*
 * Binds a b_2 instance and an index into a no-argument function; invoke passes the instance to one
 * of b_2's static methods chosen by the index, with 0 through 5 each selecting a distinct one.
 */
package com.startapp.sdk.ads.video.downloader.impl;

public final class d_2 implements kotlin.jvm.functions.Function0 {
    public final b_2 b;
    public final int a;
    public d_2(final b_2 target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.a) {
            case 0:
                result = b_2.g(this.b);
                break;
            case 1:
                result = b_2.b(this.b);
                break;
            case 2:
                result = b_2.f(this.b);
                break;
            case 3:
                result = b_2.e(this.b);
                break;
            case 4:
                result = b_2.a(this.b);
                break;
            case 5:
                result = b_2.d(this.b);
                break;
            // Index 6 and any other value outside 0–5, including negatives, call b_2.c.
            default:
                result = b_2.c(this.b);
                break;
        }
        return result;
    }
}
