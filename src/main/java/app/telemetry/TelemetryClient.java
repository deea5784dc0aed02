/*
 * Declares the shared client-telemetry API descriptor, which the static block builds once from a
 * key and a builder, and a client type that passes all construction to f_2.
 */
package app.telemetry;

import E3.Ih;
import E3.p2_2;

import L2.e_2;
import L2.f_2;

import android.content.Context;

public final class TelemetryClient extends f_2 {

    public static final p2_2 API;

    static {
        Ih clientKey = new Ih(8);
        b_2 clientBuilder = new b_2(0);
        API = new p2_2("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, p2_2 api, L2.b_2 options, e_2 settings) {
        super(context, api, options, settings);
    }
}
