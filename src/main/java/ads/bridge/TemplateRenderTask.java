/*
 * Fills in the shared text template and posts the result back to the main thread. It starts from
 * TaggedValue.sharedConfig.template and replaces placeholders with a config token, the shared
 * replacement strings and the tagged value's key. It then Base64-encodes the bytes and posts a
 * RenderResultTask through runOnMainThread.
 */
package ads.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class TemplateRenderTask extends Task {
    public final WebView webView;
    public final TaggedValue tagged;

    public TemplateRenderTask(TaggedValue tagged, WebView webView) {
        this.tagged = tagged;
        this.webView = webView;
    }

    @Override
    public final void execute() {
        TaggedValue tagged = this.tagged;

        String template = TaggedValue.sharedConfig.template;
        try {
            String key1 = StringFog.decrypt("", "");
            ConfigHolder holder = ConfigHolder.getInstance();
            ConfigSnapshot snapshot = holder.config;
            JSONObject json;
            // Only the read of snapshot.json is done under the snapshot's lock. The optString call
            // then runs outside it and falls back to snapshot.fallback when the key is absent.
            synchronized (snapshot) {
                json = (JSONObject) snapshot.json;
            }
            String token = json.optString(StringFog.decrypt("", ""), snapshot.fallback);
            template = template.replace(key1, token);
            template = template.replace(StringFog.decrypt("", ""), TaggedValue.sharedConfig.replacement);
            // When tagged.enabled is false, this placeholder is removed by replacing it with an
            // empty string.
            if (tagged.enabled) {
                template = template.replace(StringFog.decrypt("", ""), TaggedValue.sharedConfig.alternateReplacement);
            } else {
                template = template.replace(StringFog.decrypt("", ""), "");
            }
            template = template.replace(StringFog.decrypt("", ""), tagged.key);
        } catch (Throwable t) {
            String tag = TaggedValue.tag;
            String prefix = StringFog.decrypt("", "");
            Logger.log(tag, prefix + t.getLocalizedMessage());
        }

        byte[] bytes = template.getBytes();
        String encoded = BridgeHandler.toBase64(bytes);
        MainThreadRunner.runOnMainThread(new RenderResultTask(this, encoded));
    }
}
