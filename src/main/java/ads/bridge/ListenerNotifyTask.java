/*
 * Task that forwards a key, a flag and an argument list to ApiRequest.notifyListeners for the
 * ApiRequest held by its context.
 */
package ads.bridge;

import java.util.ArrayList;

public final class ListenerNotifyTask extends AbstractTask {
    public final CallContext owner;
    public final String key;
    public final boolean flag;
    public final ArrayList args;

    public ListenerNotifyTask(CallContext ctx, String str, boolean z, ArrayList arrayList) {
        this.owner = ctx;
        this.key = str;
        this.flag = z;
        this.args = arrayList;
    }

    @Override
    public final void run() {
        // The third argument is always false here; the stored flag goes in the fourth position.
        ApiRequest.notifyListeners((ApiRequest) this.owner.target,
                this.key,
                false,
                this.flag,
                this.args);
    }
}
