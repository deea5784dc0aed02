/*
 * An equality operator for the expression tree. It supplies the symbol and the three comparison
 * hooks of BinaryComparisonOp. Mode 0 negates every test (not equal), and any other mode tests
 * equality.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ComparisonOperator2 extends BinaryComparisonOp {
    public final int mode2;

    /**
     * The base class is always constructed with 1. The caller's mode is kept separately in mode2.
     */
    public ComparisonOperator2(Expression left, Expression right, int mode) {
        super(left, right, 1);
        this.mode2 = mode;
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final String symbol() {
        switch (this.mode2) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final boolean matchesCompareResult(int compareResult) {
        switch (this.mode2) {
            case 0:
                return compareResult != 0;
            default:
                return compareResult == 0;
        }
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final boolean compareObjects(Object first, Object second) {
        switch (this.mode2) {
            case 0:
                return first != second;
            default:
                return first == second;
        }
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final boolean compareStrings(String first, String second) {
        switch (this.mode2) {
            case 0:
                return !first.equals(second);
            default:
                return first.equals(second);
        }
    }
}
