/*
 * Evaluates an array literal. Each item expression is evaluated in order, in the same scope and
 * request, and the values are collected into a new list that becomes the result's value; equality,
 * hash and text all follow the item list.
 */
package ads.bridge;

import android.text.TextUtils;

import java.util.ArrayList;

// An array literal ([a, b, ...]); it yields a list of the items' values.
public final class ArrayLiteral extends Expression {
    public final ArrayList items;

    public ArrayLiteral(ArrayList items) {
        this.items = items;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        // Only each item's value is kept, so any break, continue or return flag on an item's
        // result does not reach the literal's result.
        ArrayList values = new ArrayList(this.items.size());
        for (Object item : this.items) {
            values.add(((Expression) item).evaluate(context, request).value);
        }
        return new ConditionResult(values);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.items.equals(((ArrayLiteral) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "[" + TextUtils.join(", ", this.items) + "]";
    }
}
