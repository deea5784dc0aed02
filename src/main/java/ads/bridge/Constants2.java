/*
 * Holds a tag produced by StringFog.decrypt; the static initializer makes one more decrypt call
 * and discards its result.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants2 {
    public static final String TAG = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
