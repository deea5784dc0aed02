// Stand-in for Play services' sign-in internals, which can't be had here, under the name app/stub/ServiceCallbackStub gives it: the runnable a completed sign-in is posted as; running it does nothing, since the stand-in client takes no sign-in.
package client;

import signin.TransferInfo;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(int kind, CallbackClient client, TransferInfo response) {
    }

    @Override
    public void run() {
    }
}
