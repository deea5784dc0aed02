package ads.bridge;

// What the config's load reports to (AdConfig3.listener): the reporter of a failed init, when no config can load.
public class InitListener {
    public final InitErrorReporter initErrorReporter;

    public InitListener(InitErrorReporter initErrorReporter) {
        this.initErrorReporter = initErrorReporter;
    }
}
