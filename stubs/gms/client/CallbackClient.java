// Stand-in for Play services' sign-in internals, which can't be had here, under the name app/stub/ServiceCallbackStub gives it: the sign-in client whose callbacks arrive on its stub, with the handler field a completed sign-in is posted to (nothing sets it).
package client;

import android.os.Handler;

import app.stub.ServiceCallbackStub;

public abstract class CallbackClient extends ServiceCallbackStub {
    public Handler handler;
}
