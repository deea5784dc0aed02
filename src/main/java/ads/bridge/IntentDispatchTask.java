/*
 * Task that, when run, hands an ActionReceiver's request, that request's root, the receiver's
 * logger and a built argument array to the receiver's dispatcher.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;

public final class IntentDispatchTask extends Task {
    public final Context context;
    public final Intent intent;
    public final ActionReceiver request;

    public IntentDispatchTask(ActionReceiver actionReceiver, Context context, Intent intent) {
        this.request = actionReceiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // WebBridge.buildArgs combines host and the stored args with the receiver itself, the
        // context and the intent, passed in that order.
        this.request.dispatcher.invoke(this.request.request, this.request.request.root, this.request.logger, WebBridge.buildArgs(this.request.host, this.request.args, new Object[]{this.request, this.context, this.intent}));
    }
}
