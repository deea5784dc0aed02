package ads.bridge;

// The parser's name for a CounterRef.
public final class Identifier extends CounterRef {
    public Identifier(String name) {
        super(name);
    }
}
