/*
 * A binary arithmetic node over two expressions, selected by an int code: 0 multiplies, 1 takes
 * the remainder, 2 subtracts and any other value divides. computeNumeric promotes operands Double
 * over Long over int, and symbol returns the matching operator text.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class NumericOperation extends BinaryComparisonOp {

    public final int operation;

    public NumericOperation(Expression left,
                            Expression right,
                            int operation) {
        super(left, right, 0);
        this.operation = operation;
    }

    @Override
    public final Number computeNumeric(Number left, Number right) {
        // Promotion applies to every case: Double if either side is a Double, else Long if either
        // is a Long, else int. For example, Long 7 and Integer 2 give 3L under division, while
        // Double 7.0 and Integer 2 give 3.5.
        switch (operation) {
            case 0: {
                boolean leftDouble = left instanceof Double;
                Number result;
                if (leftDouble || right instanceof Double) {
                    result = left.doubleValue() * right.doubleValue();
                } else if (left instanceof Long || right instanceof Long) {
                    result = left.longValue() * right.longValue();
                } else {
                    // The int product wraps on overflow, so two Integers of 100000 do not give
                    // 10000000000; a Long on either side avoids this.
                    result = left.intValue() * right.intValue();
                }
                return result;
            }
            case 1:
                if (left instanceof Double || right instanceof Double) {
                    // The double remainder takes the dividend's sign, so -7.0 % 2 gives -1.0; a
                    // zero divisor gives NaN rather than an exception.
                    return left.doubleValue() % right.doubleValue();
                }
                if (left instanceof Long || right instanceof Long) {
                    // On the long and int paths, a zero right operand throws ArithmeticException,
                    // both here and for division.
                    return left.longValue() % right.longValue();
                }
                return left.intValue() % right.intValue();
            case 2:
                if (left instanceof Double || right instanceof Double) {
                    return left.doubleValue() - right.doubleValue();
                }
                if (left instanceof Long || right instanceof Long) {
                    return left.longValue() - right.longValue();
                }
                return left.intValue() - right.intValue();
            default:
                // Double division by zero yields Infinity or NaN instead of throwing.
                if (left instanceof Double || right instanceof Double) {
                    return left.doubleValue() / right.doubleValue();
                }
                if (left instanceof Long || right instanceof Long) {
                    return left.longValue() / right.longValue();
                }
                return left.intValue() / right.intValue();
        }
    }

    @Override
    public final String symbol() {
        // The codes must match computeNumeric: the default branch pairs with division, so any
        // unknown code both prints and computes as division.
        switch (operation) {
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
