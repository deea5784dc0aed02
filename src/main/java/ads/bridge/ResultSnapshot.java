/*
 * An immutable value made of an enabled flag, a list of items, a title and a label, with equality,
 * hashing and text output over all four fields. The constructor copies the list into an
 * unmodifiable one, so later changes to the caller's list do not show through.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import textutil.StringConcat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultSnapshot {
    public final boolean enabled;
    public final List items;
    public final String title;
    public final String label;

    public ResultSnapshot(boolean enabled, List items, String title, String label) {
        this.enabled = enabled;
        // A null list throws NullPointerException here. Elements are copied by reference, so only
        // the list itself is frozen, not the objects it holds.
        this.items = Collections.unmodifiableList(new ArrayList(items));
        this.title = title;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The check requires an exact class match rather than instanceof, so the cast below cannot
        // fail.
        if (obj != null && ResultSnapshot.class == obj.getClass()) {
            ResultSnapshot other = (ResultSnapshot) obj;
            String otherLabel = other.label;
            String otherTitle = other.title;
            if (this.enabled != other.enabled || !this.items.equals(other.items)) {
                return false;
            }
            String title = this.title;
            // Null-safe comparison: two null titles count as equal, and the labels below are
            // compared the same way.
            if (title != null ? !title.equals(otherTitle) : otherTitle != null) {
                return false;
            }
            String label = this.label;
            return label != null ? label.equals(otherLabel) : otherLabel == null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((itemsHash + enabledBit*31)*31 + titleHash)*31 + labelHash. For example, an
        // empty-hash list (0) with enabled true and a null title and label gives 31, then 961,
        // then 29791.
        return ((((this.items.hashCode() + ((this.enabled ? 1 : 0) * 31)) * 31) + (this.title != null ? this.title.hashCode() : 0)) * 31) + (this.label != null ? this.label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringFog.decrypt("", "")).append(this.enabled)
                .append(StringFog.decrypt("", "")).append(this.items)
                .append(StringFog.decrypt("", "")).append(this.title).append('\'')
                .append(StringFog.decrypt("", ""));
        // StringConcat.appendAndBuild receives the label and the closing "'}" text and produces
        // the final string.
        return StringConcat.appendAndBuild(this.label, "'}", builder);
    }
}
