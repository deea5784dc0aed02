/*
 * Schedules a reset of one config entry off the main thread, then tracks an event with an empty
 * JSON payload through the owning controller.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SessionResetTask extends Task
{
    public final AdSdkController owner;

    public SessionResetTask(AdSdkController owner)
    {
        this.owner = owner;
    }

    @Override public final void run()
    {
        ForwardingAdListener store = owner.configHolder;

        String key = StringFog.decrypt("", "");

        // The reset is only handed off here, while trackEvent below runs at once on this thread.
        MainThreadRunner.runOffMainThread(new ConfigResetTask(store, key));

        owner.trackEvent(StringFog.decrypt("", ""), new JSONObject(), null, null);
    }
}
