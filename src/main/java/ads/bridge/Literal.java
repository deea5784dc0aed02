package ads.bridge;

// A literal of the script (0 int, 1 text, 2 long, 3 double, 4 boolean): the parser's name for a ValueWrapper.
public final class Literal extends ValueWrapper {
    public Literal(Object value, int kind) {
        super(value, kind);
    }
}
