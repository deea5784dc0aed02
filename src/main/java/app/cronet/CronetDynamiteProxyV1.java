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

import com.google.android.gms.common.internal.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CronetDynamiteProxyV1 extends BaseProxy {
    public CronetDynamiteProxyV1(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    public final IObjectWrapper getCronetVersion(IObjectWrapper wrapper, int expectedVersion) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        // Parcel fields are read back in the order they were written, so this string must stay
        // between the wrapper and the int.
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        Parcel reply = transactAndReadException(data, 4);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The binder is read out before recycle, because reading a parcel after it is recycled
        // would use released storage.
        reply.recycle();
        return result;
    }

    public final IObjectWrapper initCronet(IObjectWrapper wrapper, boolean flag, long value) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        // The boolean goes over as an int, 1 for true and 0 for false, and the long follows it.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transactAndReadException(data, 7);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper newCronetEngine(IObjectWrapper wrapper, int expectedVersion) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        Parcel reply = transactAndReadException(data, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper newCronetEngineWithContext(IObjectWrapper wrapper, int expectedVersion, IObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        data.writeStrongInterface(contextWrapper);
        Parcel reply = transactAndReadException(data, 8);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
