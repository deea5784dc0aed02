// Stand-in for Play services, which can't be had here: told when a service connection fails.
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
    void onConnectionFailed(Object result);
}
