/*
 * Immutable value holding two flags and a list of strings, with equality and hashing over all
 * three.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureFlags {

    public final boolean isEnabled;
    public final boolean isDebug;

    public final List<String> items;

    public FeatureFlags(boolean isEnabled, boolean isDebug, ArrayList<String> items) {
        this.isEnabled = isEnabled;
        this.isDebug = isDebug;
        // The list is copied and then wrapped. Later changes to the caller's list do not show
        // here, and items cannot be changed through this object.
        this.items = Collections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && FeatureFlags.class == o.getClass()) {
            FeatureFlags that = (FeatureFlags)o;
            if (this.isEnabled != that.isEnabled) {
                return false;
            } else if (this.isDebug != that.isDebug) {
                return false;
            } else {
                List ourItems = this.items;
                boolean flag = ourItems.equals(that.items);
                return flag;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash. For example, enabled, not debug and an empty list
        // give (1*31+0)*31+1 = 962.
        int result = this.isEnabled ? 1 : 0;
        result = result * 31 + (this.isDebug ? 1 : 0);
        List itemList = this.items;
        result = result * 31 + itemList.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Appends each field after its label and closes with a brace.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.isEnabled);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.isDebug);
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.items);
        sb.append('}');
        return sb.toString();
    }

}
