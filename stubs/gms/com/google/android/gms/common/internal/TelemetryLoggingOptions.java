// Stand-in for Play services, which can't be had here: the options of the client-telemetry API.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Api;

public class TelemetryLoggingOptions implements Api.ApiOptions {
}
