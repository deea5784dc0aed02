/*
 * Holds the DEFAULT int constant, 0. The static block also makes one string lookup and creates
 * three maps that it does not store.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public abstract class Flags {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        StringFog.decrypt("", "");
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
