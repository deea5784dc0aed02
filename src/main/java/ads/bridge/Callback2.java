/*
 * Single-method callback whose run2 takes no arguments and returns nothing.
 */
package ads.bridge;

public interface Callback2 {
    void run2();
}
