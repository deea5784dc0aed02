/*
 * Executes like ExpressionStatement but sets isReturn on the result it gets back.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class VariableDeclaration extends ExpressionStatement {
    @Override
    public final ConditionResult execute(ExecutionContext executionContext, ApiRequest apiRequest) {
        ConditionResult a = super.execute(executionContext, apiRequest);
        // The flag is set on the same object super.execute returned, so that result must not be
        // null.
        a.isReturn = true;
        return a;
    }

    @Override
    public final String toString() {
        // Without an expression the text is a fixed constant. Otherwise a constant prefix goes
        // before the base rendering.
        if (this.expression != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(super.toString());
            return sb.toString();
        }
        return StringFog.decrypt("", "");
    }

    public VariableDeclaration(Expression expression) {
        super(expression);
    }
}
