package ads.bridge;

// A filter of the field scanner's candidates by a type (TypeMatcher says how it compares).
public abstract class Matcher2 implements Filter {
    public final Object type;

    public Matcher2(Class type) {
        this.type = type;
    }
}
