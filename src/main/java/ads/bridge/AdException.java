/*
 * A checked exception for this package that carries only a message.
 */
package ads.bridge;

public final class AdException extends Exception {
    public AdException(String string) {
        super(string);
    }
}
