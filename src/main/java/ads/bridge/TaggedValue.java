/*
 * Immutable pairing of a string key with an enabled flag, alongside a static decrypted tag string
 * and a static ConfigData slot.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedValue {
    public static final String tag = StringFog.decrypt("", "");
    /**
     * sharedConfig is static and mutable, so every instance and caller sees the same value.
     */
    public static ConfigData sharedConfig;
    public final String key;
    public final boolean enabled;

    static {
        // The decrypted values are not kept
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public TaggedValue(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }
}
