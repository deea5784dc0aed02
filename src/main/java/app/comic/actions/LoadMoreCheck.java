/*
 * A no-argument check that reads fresh layout info from the w_2 source on every call, so its
 * answer follows the list as it scrolls and grows.
 */
package app.comic.actions;

import java.util.List;

import kotlin.jvm.functions.Function0;

import w.w_2;

public final class LoadMoreCheck implements Function0 {
    public final int caseId;
    public final w_2 source;

    public LoadMoreCheck(w_2 itemLoader, int caseId) {
        this.caseId = caseId;
        this.source = itemLoader;
    }

    // True once the last visible item is within four items of the end of a non-empty list
    @Override
    public final Object invoke() {
        w_2 itemLoader = this.source;
        switch (this.caseId) {
            case 0:
                w.q_2 layoutInfo = itemLoader.g();
                w.r_2 lastItem = (w.r_2) o4.m_2.x0((List) layoutInfo.l);
                // If no item is visible, the last index falls back to 0. Only a list of at most
                // four items can then pass, because itemCount - 4 is zero or below.
                int lastIndex = lastItem != null ? lastItem.a : 0;
                int itemCount = layoutInfo.o;
                // Example: with 20 items the threshold is 16, so a last index of 15 returns false
                // and 16 returns true. An empty list always returns false, and both case ids
                // follow the same path.
                if (itemCount <= 0 || lastIndex < itemCount - 4) {
                    return false;
                }
                break;
            default:
                w.q_2 layoutInfo2 = itemLoader.g();
                w.r_2 lastItem2 = (w.r_2) o4.m_2.x0((List) layoutInfo2.l);
                int lastIndex2 = lastItem2 != null ? lastItem2.a : 0;
                int itemCount2 = layoutInfo2.o;
                if (itemCount2 <= 0 || lastIndex2 < itemCount2 - 4) {
                    return false;
                }
                break;
        }
        return true;
    }
}
