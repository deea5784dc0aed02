package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Runs the config requests (ConfigRequestTask), one at a time (busy), counting their attempts (dataSource), with
// the network monitor it asks whether the device is online (AdListener: the ad loader asks it too).
public class ConfigRequestManager extends AdListener {
    public static final String TAG = StringFog.decrypt("", "");
    public final DataCollector dataSource = new DataCollector();
    public volatile boolean busy;

    public ConfigRequestManager(Context context) {
        super(new ReceiverHub(context).receiver);
    }
}
