// Stand-in for Play services, which can't be had here: a wrapped object handed across a binder, with the members app/cronet uses.
package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.internal.BaseProxy;

public interface IObjectWrapper extends IInterface {
    abstract class Stub extends android.os.Binder implements IObjectWrapper {
        public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

        public static IObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IObjectWrapper) {
                return (IObjectWrapper) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends BaseProxy implements IObjectWrapper {
        public Proxy(IBinder remote) {
            super(remote, Stub.DESCRIPTOR, 0);
        }
    }
}
