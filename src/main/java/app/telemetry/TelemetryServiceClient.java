/*
 * Connects to the client telemetry service through the base class. The base class calls the
 * overrides below to get the start action, the interface descriptor to bind, the way a binder
 * becomes an interface, and the extras sent on connect.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.IClientTelemetryService;


import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends GmsClient {

    public final TelemetryLoggingOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryLoggingOptions options, ConnectionCallbacks connectionListener, OnConnectionFailedListener failureListener) {
        super(context, looper, 270, clientSettings, connectionListener, failureListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is returned only when the service object lives in this process. In
        // every other case the binder is wrapped in a new a_2 that uses the same descriptor, and a
        // null binder gives null.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof IClientTelemetryService) {
            return (IClientTelemetryService) queryLocalInterface;
        }
        return new IClientTelemetryService.Proxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return IClientTelemetryService.FEATURES;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // Only checks that options is non-null, since getClass throws on null. None of its values
        // go into the Bundle, which is always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
