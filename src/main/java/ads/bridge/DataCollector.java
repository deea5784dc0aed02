package ads.bridge;

// Counts the attempts of the config request (ConfigRequestManager): collect() counts one and tells whether it is the
// last the config allows (the request says so); flush() starts over once a config has loaded.
public final class DataCollector {
    public int attempts;

    public final synchronized boolean collect() {
        this.attempts++;
        return this.attempts >= ConfigHolder.getInstance().getMaxRetries();
    }

    public final synchronized void flush() {
        this.attempts = 0;
    }
}
