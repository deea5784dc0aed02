package ads.bridge;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The chrome client inside the SDK's probe chrome clients (WebClientFactory): it logs what a page writes to the
// console. kind tells the two probes apart in the log.
public final class ConsoleLogClient extends WebChromeClient {
    public static final String TAG = StringFog.decrypt("", "");
    public final int kind;

    public ConsoleLogClient(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage message) {
        Log2.debug(TAG, this.kind + " " + message.message());
        return true;
    }
}
