/*
 * A single-method interface whose run takes no arguments and returns nothing.
 */
package ads.bridge;

public interface Task2 {
    void run();
}
