package ads.bridge;

import android.text.TextUtils;

// Fetches an ad loader's request (AdLoader.loadAsync) while the device is connected, stores the answer under the
// request's cache key and tells the callback when it differs from the one stored.
public final class FetchTask extends Task {
    public final AdLoader loader;
    public final String fetchKey;
    public final AdRequest request;
    public final String cacheKey;
    public final AdCallback callback;

    public FetchTask(AdLoader loader, String fetchKey, AdRequest request, String cacheKey, AdCallback callback) {
        this.loader = loader;
        this.fetchKey = fetchKey;
        this.request = request;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AdListener network = this.loader.listener;
        if (network != null && !network.isConnected()) {
            return;
        }
        String url = this.request.getUrl(this.fetchKey);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        HttpResult result = HttpSender.doGet(url);
        if (result == null || !result.isSuccess() || TextUtils.isEmpty(result.body)) {
            return;
        }
        String stored = this.loader.storage.readValue(this.cacheKey);
        this.loader.storage.writeValue(this.cacheKey, result.body);
        if (this.callback != null && !result.body.equals(stored)) {
            this.callback.onChanged(result.body);
        }
    }
}
