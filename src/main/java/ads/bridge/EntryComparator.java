package ads.bridge;

import java.util.Comparator;

// Orders the functions of a script (kind 0) by the line they start on.
public final class EntryComparator implements Comparator {
    public final int kind;

    public EntryComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(((JsFunction) first).firstLine(), ((JsFunction) second).firstLine());
    }
}
