/*
 * Evaluates two child expressions under one operator code. The code selects addition or
 * concatenation, a short-circuit and, or a short-circuit or that returns an operand.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Binary operator: 0 adds or concatenates, 1 is a logical and, any other value a logical or
public class BinaryOperatorNode extends BinaryNode {
	public final int operator;

	public BinaryOperatorNode(Expression left, Expression right, int operator) {
		super(left, right);
		this.operator = operator;
	}

	@Override
	public final String getOperatorSymbol() {
		// Each code maps to its own symbol string. Any code other than 0 or 1 gets the third
		// string, matching the or branch of compute.
		switch (operator) {
			case 0:
				return StringFog.decrypt("", "");
			case 1:
				return StringFog.decrypt("", "");
			default:
				return StringFog.decrypt("", "");
		}
	}

	@Override
	public final ConditionResult compute(ExecutionContext errorInfo, ApiRequest request) {
		// The left side is always evaluated first. The right side is evaluated only where the
		// chosen operator needs it.
		ConditionResult inputA = left.evaluate(errorInfo, request);
		switch (operator) {
			case 0: {
				ConditionResult inputB = right.evaluate(errorInfo, request);
				// A String on either side forces concatenation, so "a" and 1 give "a1".
				if (inputA.value instanceof String || inputB.value instanceof String) {
					return new ConditionResult("" + inputA.value + inputB.value);
				} else {
					Number valueA = inputA.asNumber();
					Number valueB = inputB.asNumber();
					// Numeric results widen to the widest operand type. For example, Integer 2
					// plus Long 3 takes the Long branch and gives Long 5. Integer plus Integer
					// stays int and can wrap on overflow.
					if ((valueA instanceof Double) || (valueB instanceof Double)) {
						return new ConditionResult(Double.valueOf(
								valueA.doubleValue() + valueB.doubleValue()));
					} else if ((valueA instanceof Long) || (valueB instanceof Long)) {
						return new ConditionResult(Long.valueOf(
								valueA.longValue() + valueB.longValue()));
					} else {
						return new ConditionResult(Integer.valueOf(
								valueA.intValue() + valueB.intValue()));
					}
				}
			}
			// The right side is skipped when the left is false, and the result is always a
			// Boolean.
			case 1: {
				return new ConditionResult(Boolean.valueOf(inputA.asBoolean()
						&& right.evaluate(errorInfo, request).asBoolean()));
			}
			default: {
				// The or returns the operand's own ConditionResult, not a Boolean. A truthy left
				// value comes back unchanged; otherwise the right result is returned as is.
				return inputA.asBoolean() ? inputA : right.evaluate(errorInfo, request);
			}
		}
	}
}
