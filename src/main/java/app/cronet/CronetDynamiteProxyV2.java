/*
 * Second remote proxy over the same binder base. Each request is laid out as the first wrapper,
 * the module name string, the expected version int, then a context wrapper, and the reply binder
 * is turned into a T2.a_2.
 */
package app.cronet;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CronetDynamiteProxyV2 extends W2.a_2 {
    public CronetDynamiteProxyV2(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final T2.a_2 initCronetWithContext(T2.b_2 wrapper, int expectedVersion, T2.b_2 contextWrapper) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        X2.b_2.c(data, contextWrapper);
        Parcel reply = c(data, 2);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final T2.a_2 loadCronetModule(T2.b_2 wrapper, int expectedVersion, T2.b_2 contextWrapper) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        X2.b_2.c(data, contextWrapper);
        // Same payload as initCronetWithContext; only the code passed to c, 3 rather than 2,
        // distinguishes the two requests.
        Parcel reply = c(data, 3);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
