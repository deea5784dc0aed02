package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The kinds of script tokens. The tokenizer and the parser name some kinds differently; those names are the same
// kind, so tokens compare equal by identity whichever name is used.
public final class NavItems {
    public static final NavItems IDENTIFIER = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems WORD = IDENTIFIER;
    public static final NavItems KEYWORD = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems BOOLEAN = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems STRING = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems INTEGER = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems NUMBER = INTEGER;
    public static final NavItems DECIMAL = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems TEMPLATE = new NavItems(StringFog.decrypt("", ""));
    public static final NavItems VARIABLE = TEMPLATE;
    public static final NavItems PUNCTUATION = new NavItems(StringFog.decrypt("", ""));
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
