/*
 * The client builder of TelemetryClient.API: for each connection it builds a TelemetryServiceClient
 * from the connection's looper, settings, telemetry options and listeners.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public Object buildClient(Context context, Looper looper, ClientSettings settings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener failedListener) {
        return new TelemetryServiceClient(context, looper, settings, (TelemetryLoggingOptions) options,
                connectionCallbacks, failedListener);
    }
}
