/*
 * AbstractTask that passes its id and items to ApiRequest.submit for its owner, with the two flags
 * fixed at false and true.
 */
package ads.bridge;

import java.util.List;

public final class ListCollectTask extends AbstractTask {

    public final String id;
    public final ApiRequest owner;
    public final List items;

    public ListCollectTask(ApiRequest interpreter, String s, List list) {
        this.owner = interpreter;
        this.id = s;
        this.items = list;
    }

    @Override
    public final void run() {
        ApiRequest.submit(this.owner, this.id, false, true, this.items);
    }
}
