package ads.bridge;

import java.util.HashMap;

// A map of values by key that tasks fill on the thread they run on (MapPutTask), guarded by the holder itself.
public final class MapHolder {
    public final HashMap map = new HashMap();
}
