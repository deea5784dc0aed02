package ads.bridge;

// What the touch overlays (OverlayManager) counted: touches (eventCount) and clicks (errorCount) since a time
// (firstTime), and when the last touch was (lastTime). The SDK's events carry them (TimedEventBuilder).
public final class StatsSnapshot {
    public int eventCount;
    public int errorCount;
    public long firstTime = System.currentTimeMillis();
    public long lastTime;
}
