package ads.bridge;

// Where and when the last touch on the app's windows was (TouchRecorder): its point on the screen, the wall-clock
// time and the time since boot.
public final class TouchSample {
    public final int x;
    public final int y;
    public final long time;
    public final long elapsedTime;

    public TouchSample(int x, int y, long time, long elapsedTime) {
        this.x = x;
        this.y = y;
        this.time = time;
        this.elapsedTime = elapsedTime;
    }
}
