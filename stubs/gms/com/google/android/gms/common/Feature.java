// Stand-in for Play services, which can't be had here: a service feature (it holds no name or version).
package com.google.android.gms.common;

public final class Feature {
}
