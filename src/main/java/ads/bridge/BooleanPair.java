/*
 * Mutable holder for two boolean flags, both false unless they are set through the two-argument
 * constructor.
 */
package ads.bridge;

public final class BooleanPair {
    public boolean flagA;
    public boolean flagB;

    public BooleanPair() {
        this.flagA = false;
        this.flagB = false;
    }

    public BooleanPair(boolean flagA, boolean flagB) {
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
