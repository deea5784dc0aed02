package ads.bridge;

// A request the ad loader got before the config was ready (AdLoader.fetchCached): fetched once it is (TaskRunner
// kind 3).
public final class PendingRequestTask extends Task {
    public final AdLoader loader;
    public final AdRequest request;
    public final AdCallback callback;

    public PendingRequestTask(AdLoader loader, AdRequest request, AdCallback callback) {
        this.loader = loader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.loader.loadAsync(this.request, this.callback);
    }
}
