package ads.bridge;

import android.webkit.WebView;

// Puts a tracker's script into a web view (TemplateRenderTask renders it off the main thread).
public final class SendTask extends Task {
    public final TaggedValue script;
    public final WebView webView;

    public SendTask(TaggedValue script, WebView webView) {
        this.script = script;
        this.webView = webView;
    }

    @Override
    public final void execute() {
        new TemplateRenderTask(this.script, this.webView).run();
    }
}
