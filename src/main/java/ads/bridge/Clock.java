package ads.bridge;

// What a session scheduler (FlushScheduler) tells the time by.
public interface Clock {
    long currentTimeMillis();
}
