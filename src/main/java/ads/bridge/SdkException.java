/*
 * Checked exception that carries only a message, with no cause or extra data.
 */
package ads.bridge;

public final class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
