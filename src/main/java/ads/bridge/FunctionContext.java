package ads.bridge;

import java.util.ArrayList;

// A call context that is also an element parser for its owner: with an ExpressionParser as owner it parses one
// parameter type of a method call (target.name<types>(...)) as an expression.
public final class FunctionContext extends CallContext implements ElementParser {
    public FunctionContext(Object owner, int kind) {
        super(owner, kind);
    }

    @Override
    public final Object parse(ArrayList tokens) {
        return ((ExpressionParser) this.owner).parseConditional(tokens);
    }
}
