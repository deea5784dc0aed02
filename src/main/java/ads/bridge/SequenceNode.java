/*
 * Runs a list of statements in order against one ExecutionContext and always returns an empty
 * ConditionResult, discarding statement results. Before each statement that is a CounterRef or an
 * AssignmentExpression, the referenced name is put into the context's vars with a null value. That
 * way the name exists when the statement computes. Equality and hashing follow the statement list.
 */
package ads.bridge;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SequenceNode extends ByteBase {

    public final ArrayList statements;

    public SequenceNode(ArrayList arrayList) {
        this.statements = arrayList;
    }

    @Override
    public final ConditionResult execute(ExecutionContext executionContext, ApiRequest apiRequest) {
        ArrayList list = this.statements;
        int size = list.size();
        int i = 0;
        // size is read once, so statements appended during execution are not run.
        while (i < size) {
            Expression expression = (Expression) list.get(i);
            i++;
            CounterRef counterRef;
            if (expression instanceof CounterRef) {
                counterRef = (CounterRef) expression;
            } else if (expression instanceof AssignmentExpression) {
                // For an assignment the declared name comes from its target. Other statements
                // declare nothing.
                counterRef = ((AssignmentExpression) expression).target;
            } else {
                counterRef = null;
            }
            // Declare the referenced variable in the context before the statement runs
            if (counterRef != null) {
                List names = Arrays.asList(new String[]{counterRef.name});
                if (names != null) {
                    for (String name : (List<String>) names) {
                        // put overwrites, so a name already holding 7 is reset to null before the
                        // statement runs.
                        executionContext.vars.put(name, null);
                    }
                }
            }
            // compute is called directly rather than evaluate, so an Expression returned by a
            // statement is not unwrapped.
            expression.compute(executionContext, apiRequest);
        }
        return new ConditionResult(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isEqual = false;
        if (!super.equals(obj)) {
            return false;
        }
        SequenceNode sequenceNode = (SequenceNode) obj;
        if (this.statements.equals(sequenceNode.statements)) {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Adds the statement list hash to 31 times the class hash.
        return this.statements.hashCode() + (SequenceNode.class.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ErrorLogger.build("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(TextUtils.join(StringFog.decrypt("", ""), this.statements)));
    }
}
