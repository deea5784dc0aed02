package ads.bridge;

import android.util.Base64;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;

// Runs a rendered script (TemplateRenderTask, Base64) in its web view, on the main thread.
public final class RenderResultTask extends Task {
    public final TemplateRenderTask source;
    public final String encoded;

    public RenderResultTask(TemplateRenderTask source, String encoded) {
        this.source = source;
        this.encoded = encoded;
    }

    @Override
    public final void execute() {
        String script = new String(Base64.decode(this.encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
        this.source.webView.evaluateJavascript(script, null);
    }
}
