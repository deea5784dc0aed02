/*
 * Maps a signed three-way compare result to one of four ordering tests, which the string hook
 * reuses, and names the operator through symbol().
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// An ordering comparison: relation 0 is <=, 1 is <, 2 is >=, 3 is >. Numbers compare by value, text by its order;
// other values cannot be ordered and compare false.
public final class RelationalExpression extends BinaryComparisonOp {
    public final int relation;

    public RelationalExpression(Expression left, Expression right, int relation) {
        super(left, right, 1);
        this.relation = relation;
    }

    @Override
    public final boolean matchesCompareResult(int compareResult) {
        // Any relation outside 0 to 2 falls to the default greater-than test; relation 1 with a
        // result of -3 gives true, and with 0 gives false.
        switch (this.relation) {
            case 0:
                return compareResult <= 0;
            case 1:
                return compareResult < 0;
            case 2:
                return compareResult >= 0;
            default:
                return compareResult > 0;
        }
    }

    @Override
    public final boolean compareStrings(String first, String second) {
        // String.compareTo orders by UTF-16 code units, so "B" < "a" holds: 'B' is 66 and 'a' is
        // 97, which gives a negative result.
        return matchesCompareResult(first.compareTo(second));
    }

    @Override
    public final boolean compareObjects(Object first, Object second) {
        return false;
    }

    @Override
    public final String symbol() {
        // Uses the same relation codes as matchesCompareResult, so a relation outside 0 to 2 gets
        // the last symbol.
        switch (this.relation) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }
}
