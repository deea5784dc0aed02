// Stand-in for Play services' sign-in internals, which can't be had here, under the name app/stub/ServiceCallbackStub gives it: hands a completed sign-in to its client.
package client;

import signin.TransferInfo;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final CallbackClient client;
    public final TransferInfo response;

    public CallbackRunnable(int kind, CallbackClient client, TransferInfo response) {
        this.kind = kind;
        this.client = client;
        this.response = response;
    }

    @Override
    public void run() {
        this.client.onSignInComplete(this.response);
    }
}
