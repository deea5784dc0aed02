package ads.bridge;

// A variable-token of the script text (the tokenizer's VARIABLE kind); it yields its text.
public final class StringExpression extends Expression {
    public final String text;

    public StringExpression(String text) {
        this.text = text;
    }

    @Override
    public final ConditionResult compute(ExecutionContext context, ApiRequest request) {
        return new ConditionResult(this.text);
    }

    @Override
    public final boolean equals(Object obj) {
        return super.equals(obj) && this.text.equals(((StringExpression) obj).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
