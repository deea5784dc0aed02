/*
 * Base class for two-operand expression nodes. Both children are resolved against the same context
 * and request, then handed to a subclass hook chosen by mode. Mode 0 computes a number from the
 * operands; any other mode compares them.
 */
package ads.bridge;

import java.math.BigDecimal;

public abstract class BinaryComparisonOp extends BinaryNode {
  public final int mode;

  public BinaryComparisonOp(Expression leftChild, Expression rightChild, int mode) {
    super(leftChild, rightChild);
    this.mode = mode;
  }

  @Override
  public final ConditionResult evaluate(ExecutionContext context, ApiRequest request) {
    ConditionResult result;
    switch ((mode)) {
      case 0:
        return new ConditionResult(computeNumeric(this.left.resolve(context, request).toNumber(),
            this.right.resolve(context, request).toNumber()));
      // Both operands are compared numerically when their string forms parse as BigDecimal.
      // Otherwise the comparison falls back to strings, then to plain objects.
      default:
        Object operandA = this.left.resolve(context, request).value;
        Object operandB = this.right.resolve(context, request).value;
        try {
          // For example, "10" and "9" give a compareTo of 1, although as strings "10" sorts first.
          // A null operand throws here and ends up in compareObjects.
          BigDecimal decA = new BigDecimal(operandA.toString());
          BigDecimal decB = new BigDecimal(operandB.toString());
          result = new ConditionResult(matchesCompareResult(decA.compareTo(decB)));
        } catch (Exception ignored) {
          if ((operandA instanceof String) && (operandB instanceof String)) {
            result = new ConditionResult(compareStrings((String) operandA, (String) operandB));
          } else {
            result = new ConditionResult(compareObjects(operandA, operandB));
          }
        }
        return result;
    }
  }

  // Mode 0 nodes implement computeNumeric, mode 1 nodes the comparisons; a node is never asked for the others
  public boolean compareObjects(Object a, Object b) { throw new UnsupportedOperationException(symbol()); }

  public Number computeNumeric(Number a, Number b) { throw new UnsupportedOperationException(symbol()); }

  public boolean compareStrings(String a, String b) { throw new UnsupportedOperationException(symbol()); }

  public boolean matchesCompareResult(int compareResult) { throw new UnsupportedOperationException(symbol()); }
}
