/*
 * Holds one shared Charset, resolved by name once at class load.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static final Charset charset = Charset.forName(StringFog.decrypt("", ""));
}
