// Stand-in for Play services, which can't be had here: an API descriptor, with only the members app/telemetry uses.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey clientKey;

    /**
     * A null builder or key is kept here, unlike Play services, whose constructor rejects them.
     */
    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public interface ApiOptions {
    }

    public static final class ClientKey {
    }

    public abstract static class AbstractClientBuilder {
        public abstract Object buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener);
    }
}
