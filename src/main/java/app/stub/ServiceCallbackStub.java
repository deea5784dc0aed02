/*
 * Binder base class for callbacks that arrive from another process. onTransact lets Binder handle
 * its own codes above LAST_CALL_TRANSACTION and otherwise checks the interface token. Stubs built
 * with a descriptor then pass every transaction to onCustomTransact, which subclasses override.
 * The no-argument form decodes a fixed set of codes itself, reading each code's typed arguments.
 * Code 8 also posts its TransferInfo to the CallbackClient's handler, and every recognised code
 * writes a no-exception reply.
 */
package app.stub;

import client.CallbackClient;
import client.CallbackRunnable;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import connection.ResultInfo;

import parcel.ParcelReader;

import signin.AuthResult;
import signin.ConnectionInfo;
import signin.TransferInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public abstract class ServiceCallbackStub extends Binder implements IInterface {

    /**
     * 0 when a descriptor was attached in the constructor, 1 otherwise; fixed for the stub's life
     * and checked on every transaction.
     */
    public final int mode;

    public ServiceCallbackStub() {
        this.mode = 1;
    }

    public ServiceCallbackStub(String interfaceDescriptor) {
        this.mode = 0;
        // Registers this object as the local implementation for the descriptor, so
        // queryLocalInterface in the same process returns it directly.
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Stubs created with a descriptor hand the transaction to onCustomTransact
        if (this.mode == 0) {
            // Codes above LAST_CALL_TRANSACTION belong to Binder itself; if super does not handle
            // one, it still falls through to onCustomTransact.
            if (code > IBinder.LAST_CALL_TRANSACTION) {
                if (super.onTransact(code, data, reply, flags)) return true;
            } else {
                // enforceInterface throws SecurityException when the caller wrote a different
                // interface token, so a mismatched caller never reaches the handlers.
                data.enforceInterface(getInterfaceDescriptor());
            }
            return onCustomTransact(code, data, reply);
        }

        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) return true;
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        switch (code) {
            case 3: {
                ResultInfo extra = (ResultInfo) ParcelReader.readTypedObject(data, ResultInfo.CREATOR);
                AuthResult callback = (AuthResult) ParcelReader.readTypedObject(data, AuthResult.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                Status status1 = (Status) ParcelReader.readTypedObject(data, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTypedObject(data,
                        GoogleSignInAccount.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                TransferInfo transferInfo = (TransferInfo) ParcelReader.readTypedObject(data, TransferInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                // Only code 8 casts this to CallbackClient, so a stub that receives code 8 must be
                // a CallbackClient or the cast throws. Posting to the handler runs the runnable on
                // that handler's thread, not the binder thread.
                CallbackClient proto = (CallbackClient) this;
                proto.handler.post(new CallbackRunnable(1, proto, transferInfo));
                break;
            }
            case 9: {
                ConnectionInfo connectionInfo = (ConnectionInfo) ParcelReader.readTypedObject(data,
                        ConnectionInfo.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                break;
            }
            default:
                // Unknown codes return false, telling Binder the transaction was not handled; no
                // reply is written.
                return false;
        }
        // Marks the call as successful for a caller that reads the reply with readException.
        reply.writeNoException();
        return true;
    }

    /**
     * Default for descriptor stubs: returns false, so every code is reported as unhandled unless a
     * subclass overrides this.
     */
    public boolean onCustomTransact(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
