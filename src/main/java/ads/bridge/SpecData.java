/*
 * Holds a result code and a list of integer ids and turns them into a message through
 * BridgeHandler.formatMessage. The builder constructor keeps the builder's code and an
 * unmodifiable copy of its ids; the other constructors set the code directly and keep the given
 * list as it is.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class SpecData {
    public final int code;
    public final List ids;

    public SpecData(QualityResultBuilder builder) {
        this.code = builder.code;

        List rawls = new ArrayList<>((List) builder.firstList);
        Collections.unmodifiableList(rawls);

        List cls = new ArrayList<>((List) builder.secondList);
        Collections.unmodifiableList(cls);

        Map map = new HashMap<>((Map) builder.map);
        Collections.unmodifiableMap(map);

        List ids = new ArrayList<>((List) builder.ids);
        // Copying first means later changes to the builder's list do not reach ids.
        this.ids = Collections.unmodifiableList(ids);

        List rawls2 = new ArrayList<>((List) builder.thirdList);
        Collections.unmodifiableList(rawls2);
    }

    // Joins the distinct non-null ids in ascending order, separated by commas.
    public String formatIds() {
        String ids;
        // An empty list and a list holding only nulls both give the same fixed fallback string.
        if (this.ids.isEmpty()) ids = StringFog.decrypt("", "");
        else {
            Set set = new TreeSet();
            List ids2 = this.ids;
            Iterator<Integer> iterator = ids2.iterator();

            // The TreeSet sorts and removes duplicates: ids [3, null, 1, 3] become 1 and 3, joined
            // as "1,3".
            while (iterator.hasNext()) {
                Integer id = iterator.next();
                if (id != null) set.add(id);
            }

            if (set.isEmpty()) ids = StringFog.decrypt("", "");
            else {
                StringBuilder builder = new StringBuilder();
                Set ids3 = set;
                Iterator<Integer> iterator2 = ids3.iterator();
                boolean first = true;

                while (iterator2.hasNext()) {
                    Integer id = iterator2.next();
                    if (!first) {
                        builder.append(',');
                    }

                    builder.append(id);
                    first = false;
                }

                ids = builder.toString();
            }
        }

        return BridgeHandler.formatMessage("", "",
                new StringBuilder().append(StringFog.decrypt("", "")).append(code)
                        .append(StringFog.decrypt("", "")).append(13), ids);
    }

    public SpecData(int code, List list) {
        this.code = code;
        // The list is stored without copying, so later changes to it show in ids.
        this.ids = list;
    }

    public SpecData() {
        this.code = 1;
        // A one-element list holding null: formatIds takes the non-empty branch, collects no ids
        // and returns the fallback string.
        this.ids = Collections.singletonList(null);
    }

    public SpecData(ArrayList list) {
        this.code = 0;
        this.ids = list;
    }
}
