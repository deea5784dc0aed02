/*
 * Reports a failure to the callback, with a message that ends in the payload index, or in -1 when
 * there is no result.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LogIndexTask extends Task {
    public final EventCallback callback;
    public final HttpResult result;

    public LogIndexTask(HttpResult httpResult, EventCallback eventCallback) {
        this.result = httpResult;
        this.callback = eventCallback;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        HttpResult httpResult = this.result;
        // -1 marks a missing result; a payload index of 3 gives a message ending in 3.
        int i = -1;
        if (httpResult != null) {
            i = ((HttpPayload) httpResult.object).index;
        }
        this.callback.onFailed(this.result, StringFog.decrypt("", "") + i);
    }
}
