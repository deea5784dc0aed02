/*
 * Immutable holder that carries a single SdkInitTask reference.
 */
package ads.bridge;

public final class ValueHolder {
    public final SdkInitTask value;

    public ValueHolder(SdkInitTask value) {
        super();
        this.value = value;
    }
}
