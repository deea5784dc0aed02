// Stand-in for Play services, which can't be had here: the listener for a service connection coming up or being suspended, as a type the client builders take; nothing here connects, so it has no members.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
}
