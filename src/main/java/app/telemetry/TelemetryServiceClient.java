/*
 * Connects to the client telemetry service through the base class. The base class calls the
 * overrides below to get the start action, the interface descriptor to bind, the way a binder
 * becomes an interface, and the extras sent on connect.
 */
package app.telemetry;

import M2.n_2;

import N2.k_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {

    public final k_2 options;

    public TelemetryServiceClient(Context context, Looper looper, N2.c_2 clientSettings, k_2 options, n_2 connectionListener, n_2 failureListener) {
        super(context, looper, 270, clientSettings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int j() {
        return 203400000;
    }

    @Override
    public final IInterface n(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is returned only when the service object lives in this process. In
        // every other case the binder is wrapped in a new a_2 that uses the same descriptor, and a
        // null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof a_2) {
            return (a_2) queryLocalInterface;
        }
        return new a_2(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final K2.c_2[] o() {
        return W2.c_2.b;
    }

    @Override
    public final Bundle p() {
        // Only checks that options is non-null, since getClass throws on null. None of its values
        // go into the Bundle, which is always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
