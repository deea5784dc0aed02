package ads.bridge;

// A script that does not parse: the message and the statement count the parser had reached.
public final class ParseException extends RuntimeException {
    public final int position;

    public ParseException(int position, String message, Throwable cause) {
        super(message + " (" + position + ")", cause);
        this.position = position;
    }
}
