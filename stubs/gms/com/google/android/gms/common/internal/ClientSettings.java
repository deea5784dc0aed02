// Stand-in for Play services, which can't be had here: the settings a service client is built with.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
