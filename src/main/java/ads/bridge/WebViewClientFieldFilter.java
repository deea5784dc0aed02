package ads.bridge;

import android.webkit.WebViewClient;

// Accepts a field declared as a WebViewClient: where a web view keeps its client (WebClientFactory's lookup).
public final class WebViewClientFieldFilter implements Filter {
    @Override
    public final boolean matches(Candidate candidate) {
        return candidate.field != null && WebViewClient.class == candidate.field.getType();
    }
}
