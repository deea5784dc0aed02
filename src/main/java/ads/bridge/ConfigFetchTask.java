/*
 * Hands a config event for the controller's configHolder to MainThreadRunner to run off the main
 * thread. The controller then records a tracking event with an empty JSON payload and null extras.
 * The controller is captured at construction, so the task can be posted and run later.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class ConfigFetchTask extends Task {
  public final AdSdkController loader;

  @Override
  public final void run() {
    AdSdkController self = this.loader;
    ForwardingAdListener holder = self.configHolder;
    String text = StringFog.decrypt("", "");
    MainThreadRunner.runOffMainThread(new ConfigEventTask(holder, text));
    self.trackEvent(
        StringFog.decrypt("", ""), new JSONObject(), null, null);
  }

  public ConfigFetchTask(AdSdkController loader) {
    this.loader = loader;
  }
}
