/*
 * Declares the shared client-telemetry API descriptor, which the static block builds once from a
 * key and a builder, and a client type that passes all construction to f_2.
 */
package app.telemetry;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.api.GoogleApi;

import android.content.Context;

public final class TelemetryClient extends GoogleApi {

    public static final Api API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        API = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
