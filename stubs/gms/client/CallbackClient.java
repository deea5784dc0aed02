// Stand-in for Play services' sign-in internals, which can't be had here, under the name app/stub/ServiceCallbackStub gives it: the sign-in client whose callbacks arrive on its stub, with the handler a completed sign-in is posted to.
package client;

import android.os.Handler;

import app.stub.ServiceCallbackStub;

public abstract class CallbackClient extends ServiceCallbackStub {
    public final Handler handler;

    public CallbackClient(Handler handler) {
        this.handler = handler;
    }
}
