package parsing;

import ads.bridge.ElementParser;
import ads.bridge.ExpressionParser;

import java.util.ArrayList;

// The ad-quality SDK's (ads.bridge) reference to an owner; for the script parser it parses one expression of a list
// (call arguments, array items).
public final class MethodReference implements ElementParser {
    public final Object owner;

    public MethodReference(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object parse(ArrayList tokens) {
        return ((ExpressionParser) this.owner).parseConditional(tokens);
    }
}
