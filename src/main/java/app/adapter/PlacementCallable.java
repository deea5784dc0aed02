/*
 * Deferred call with two forms, fixed by which constructor was used. The placement form calls
 * d5_2.a with the context, a placement and ad preferences. The a_2 form calls that object's a with
 * the context and an f9. Each constructor sets selector itself, so first and second always hold
 * the types that call expects.
 */
package app.adapter;

import android.content.Context;

import com.startapp.sdk.adsbase.model.AdPreferences;
import com.startapp.sdk.components.a_2;
import com.startapp.sdk.internal.d5_2;
import com.startapp.sdk.internal.f9;
import com.startapp.sdk.internal.j5_2;

public final class PlacementCallable implements j5_2 {

    public final Context context;
    public final Object first;
    public final Object second;
    public final int selector;

    public PlacementCallable(Context ctx, AdPreferences.Placement p, AdPreferences prefs) {
        this.selector = 0;
        this.context = ctx;
        this.first = p;
        this.second = prefs;
    }

    public PlacementCallable(a_2 impl, Context ctx, f9 snapshot) {
        this.selector = 1;
        this.first = impl;
        this.context = ctx;
        this.second = snapshot;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0: {
                AdPreferences.Placement p = (AdPreferences.Placement) this.first;
                AdPreferences prefs = (AdPreferences) this.second;
                return d5_2.a(this.context, p, prefs);
            }
            default: {
                a_2 impl = (a_2) this.first;
                f9 snap = (f9) this.second;
                return impl.a(this.context, snap);
            }
        }
    }
}
