package ads.bridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;

// The state of one search of the field scanner (FieldScanner): its request, the objects read so far and the values
// matched, and, when it collects all matches instead of stopping at the first (collectAll), the matches (results).
public final class QueryCollector {
    public final ScopeRegistry request;
    public boolean collectAll;
    public final HashSet results = new HashSet();
    public final Set visited = Collections.newSetFromMap(new IdentityHashMap());
    public final Set matched = Collections.newSetFromMap(new IdentityHashMap());

    public QueryCollector(ScopeRegistry request) {
        this.request = request;
    }
}
