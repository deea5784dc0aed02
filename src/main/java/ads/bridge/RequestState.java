/*
 * Holds per-request counters, flags, pending entries and a type, starting with zeroed counters,
 * active false and active2 true.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class RequestState extends BaseTracker {
    public int count;
    /**
     * Starts true, unlike active, which the constructor sets to false.
     */
    public boolean active2 = true;
    public final ArrayList pending = new ArrayList();
    public Class type = null;

    static {
        StringFog.decrypt("", "");
    }

    public RequestState() {
        super(11);
        this.count = 0;
        this.totalCount = 0;
        this.startIndex = 0;
        this.endIndex = 0;
        this.active = false;
        this.pending.clear();
    }
}
