package ads.bridge;

// A token of a script: its kind and its text (value is the same text under the name the parser's lists read).
public final class Token {
    public final NavItems type;
    public final String text;
    public final String value;

    public Token(NavItems type, String text) {
        this.type = type;
        this.text = text;
        this.value = text;
    }

    @Override
    public String toString() {
        return this.type + " " + this.text;
    }
}
