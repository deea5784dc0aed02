package app.filters;

import android.webkit.WebChromeClient;

import ads.bridge.Candidate;
import ads.bridge.Filter;

// Accepts a field declared as a WebChromeClient: where a web view keeps its chrome client (WebClientFactory's lookup,
// as WebViewClientFieldFilter finds its client). kind is the kind of the SDK's filter the callers ask for (2: by the
// field's type).
public final class ChromeCallbackFilter implements Filter {
    public final int kind;

    public ChromeCallbackFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean matches(Candidate candidate) {
        return candidate.field != null && WebChromeClient.class == candidate.field.getType();
    }
}
