/*
 * Abstract ErrorLogger subclass giving subclasses public index, count, active-flag and state
 * fields.
 */
package ads.bridge;

public abstract class BaseTracker extends ErrorLogger {
    public int endIndex;
    public int startIndex;
    public int totalCount;
    public boolean active;
    public int state;

    public BaseTracker(int i) {
        super(i);
    }
}
