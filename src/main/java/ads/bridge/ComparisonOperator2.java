package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class ComparisonOperator2 extends BinaryComparisonOp {
    public final int mode2;

    public ComparisonOperator2(Expression expression, Expression expression2, int i) {
        super(expression, expression2, 1);
        this.mode2 = i;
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
    public final boolean matchesCompareResult(int i) {
        switch (this.mode2) {
            case 0:
                return i != 0;
            default:
                return i == 0;
        }
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final boolean compareObjects(Object obj, Object obj2) {
        switch (this.mode2) {
            case 0:
                return obj != obj2;
            default:
                return obj == obj2;
        }
    }

    @Override  // ads.bridge.BinaryComparisonOp
    public final boolean compareStrings(String str, String str2) {
        switch (this.mode2) {
            case 0:
                return !str.equals(str2);
            default:
                return str.equals(str2);
        }
    }
}
