package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Once the config is ready (a ready callback of the config, SdkInitTask): the device's key is kept in the config's
// store with the config.
public final class DeviceKeyTask implements Callback2 {
    public static final String KEY = StringFog.decrypt("", "");
    public final SdkInitTask task;
    public final String deviceKey;

    public DeviceKeyTask(SdkInitTask task, String deviceKey) {
        this.task = task;
        this.deviceKey = deviceKey;
    }

    @Override
    public final void run2() {
        ValueStore prefs = ConfigHolder.getInstance().prefs;
        if (prefs != null) {
            prefs.writeValue(KEY, this.deviceKey);
        }
    }
}
