/*
 * Second remote proxy over the same binder base. Each request is laid out as the first wrapper,
 * the module name string, the expected version int, then a context wrapper, and the reply binder
 * is turned into a T2.a_2.
 */
package app.cronet;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.BaseProxy;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CronetDynamiteProxyV2 extends BaseProxy {
    public CronetDynamiteProxyV2(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }

    public final IObjectWrapper initCronetWithContext(IObjectWrapper wrapper, int expectedVersion, IObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        data.writeStrongInterface(contextWrapper);
        Parcel reply = transactAndReadException(data, 2);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper loadCronetModule(IObjectWrapper wrapper, int expectedVersion, IObjectWrapper contextWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongInterface(wrapper);
        data.writeString("com.google.android.gms.cronet_dynamite");
        data.writeInt(expectedVersion);
        data.writeStrongInterface(contextWrapper);
        // Same payload as initCronetWithContext; only the code passed to c, 3 rather than 2,
        // distinguishes the two requests.
        Parcel reply = transactAndReadException(data, 3);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
