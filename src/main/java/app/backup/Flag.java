package app.backup;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Outlined string pieces of the ad-quality SDK (ads.bridge): a hidden string decoded and joined with a value.
public abstract class Flag {
    public static String compose(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }

    public static String build(String data, String key, String value) {
        return compose(data, key, value);
    }

    public static String resolve(String data, String key, String value) {
        return compose(data, key, value);
    }

    public static String concat(String data, String key, String value) {
        return compose(data, key, value);
    }

    public static String combine(String data, String key, String value) {
        return compose(data, key, value);
    }

    public static String buildKey(String data, String key, String value) {
        return compose(data, key, value);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String appendJoined(String first, String separator, StringBuilder rest) {
        return first + separator + rest;
    }
}
