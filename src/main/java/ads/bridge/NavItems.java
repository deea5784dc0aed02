package ads.bridge;

// The kinds of script tokens. The tokenizer and the parser name some kinds differently; those names are the same
// kind, so tokens compare equal by identity whichever name is used.
public final class NavItems {
    public static final NavItems IDENTIFIER = new NavItems("IDENTIFIER");
    public static final NavItems WORD = IDENTIFIER;
    public static final NavItems KEYWORD = new NavItems("KEYWORD");
    public static final NavItems BOOLEAN = new NavItems("BOOLEAN");
    public static final NavItems STRING = new NavItems("STRING");
    public static final NavItems INTEGER = new NavItems("INTEGER");
    public static final NavItems NUMBER = INTEGER;
    public static final NavItems DECIMAL = new NavItems("DECIMAL");
    public static final NavItems TEMPLATE = new NavItems("TEMPLATE");
    public static final NavItems VARIABLE = TEMPLATE;
    public static final NavItems PUNCTUATION = new NavItems("PUNCTUATION");
    public static final NavItems OPERATOR = PUNCTUATION;

    public final String name;

    private NavItems(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
