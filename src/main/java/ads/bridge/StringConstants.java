/*
 * Holds two string constants, VALUE and APP_PREFIX_KEY, loaded once when the class initializes.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class StringConstants {

    public static final String VALUE = StringFog.decrypt("", "");
    public static final String APP_PREFIX_KEY = StringFog.decrypt("", "");

    static {
        StringFog.decrypt("", "");
    }
}
