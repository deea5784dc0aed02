/*
 * Builds fixed-layout Parcel requests for a remote binder and turns each reply's strong binder
 * into a T2.a_2 through T2.b_2.h. Every method writes the first wrapper, then the same module name
 * string, then its own arguments. The methods differ mainly in the int code handed to c, so two
 * methods with identical payloads are told apart by that code alone.
 */
package app.cronet;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CronetDynamiteProxyV1 extends W2.a_2 {
    public CronetDynamiteProxyV1(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    public final T2.a_2 getCronetVersion(T2.b_2 wrapper, int expectedVersion) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        // Parcel fields are read back in the order they were written, so this string must stay
        // between the wrapper and the int.
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        Parcel reply = c(data, 4);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        // The binder is read out before recycle, because reading a parcel after it is recycled
        // would use released storage.
        reply.recycle();
        return result;
    }

    public final T2.a_2 initCronet(T2.b_2 wrapper, boolean flag, long value) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        // The boolean goes over as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = c(data, 7);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final T2.a_2 newCronetEngine(T2.b_2 wrapper, int expectedVersion) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        Parcel reply = c(data, 2);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final T2.a_2 newCronetEngineWithContext(T2.b_2 wrapper, int expectedVersion, T2.b_2 contextWrapper) throws RemoteException {
        Parcel data = d();
        X2.b_2.c(data, wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        X2.b_2.c(data, contextWrapper);
        Parcel reply = c(data, 8);
        T2.a_2 result = T2.b_2.h(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
