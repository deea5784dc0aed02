package strings;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Outlined message pieces of the ad-quality SDK (ads.bridge): a hidden string decoded and followed by a value.
public abstract class Messages {
    public static String compose(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }
}
