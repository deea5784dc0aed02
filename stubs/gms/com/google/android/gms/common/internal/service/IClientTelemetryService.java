// Stand-in for Play services, which can't be had here: the client-telemetry service's binder interface, its proxy and the features it needs (none known here).
package com.google.android.gms.common.internal.service;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseProxy;

public interface IClientTelemetryService extends IInterface {
    Feature[] FEATURES = new Feature[0];

    final class Proxy extends BaseProxy implements IClientTelemetryService {
        public Proxy(IBinder remote, String descriptor, int kind) {
            super(remote, descriptor, kind);
        }
    }
}
