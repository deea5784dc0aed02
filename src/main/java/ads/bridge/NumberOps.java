package ads.bridge;

// A value of the script engine with the conversions its operators need: truth, number and text.
public class NumberOps {
    public final Object value;

    public NumberOps(Object value) {
        this.value = value;
    }

    // Truth in the scripts' sense: null, false, zero and the empty string are false, anything else true
    public final boolean asBoolean() {
        Object current = this.value;
        if (current == null) {
            return false;
        } else if (current instanceof Boolean) {
            return (Boolean) current;
        } else if (current instanceof Number) {
            return ((Number) current).doubleValue() != 0;
        } else if (current instanceof String) {
            return !((String) current).isEmpty();
        }
        return true;
    }

    public final boolean isTrue() {
        return asBoolean();
    }

    public final boolean isSuccess() {
        return asBoolean();
    }

    public final boolean value() {
        return asBoolean();
    }

    public final boolean count() {
        return asBoolean();
    }

    // The value as a number: booleans count as 1 and 0, text is parsed, null is 0
    public final Number asNumber() {
        Object current = this.value;
        if (current instanceof Number) {
            return (Number) current;
        } else if (current instanceof Boolean) {
            return (Boolean) current ? 1 : 0;
        } else if (current == null) {
            return 0;
        }
        String text = current.toString().trim();
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException notInt) {
            try {
                return Long.valueOf(text);
            } catch (NumberFormatException notLong) {
                return Double.valueOf(text);
            }
        }
    }

    public final Number toNumber() {
        return asNumber();
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
