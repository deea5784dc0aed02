/*
 * Request configuration built from a zone id and a key, with two fixed decrypted strings passed to
 * RequestWithSession.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public class FallbackConfig extends RequestWithSession {
    public FallbackConfig(String zoneId, String appodealKey) {
        super(zoneId, StringFog.decrypt("", ""), appodealKey, StringFog.decrypt("", ""));
    }

    @Override
    public AdRequest copyWithSession(String sessionKey) {
        return new FallbackConfig(this.adUnit, sessionKey);
    }
}
