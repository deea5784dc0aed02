/*
 * Tracking section of the ad config: a ResourceTheme built with 0 plus three key constants;
 * AdConfig3 creates one in init and hands it each config through applyConfig.
 */
package ads.bridge;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TrackingConfig extends ResourceTheme {
    public static final String EVENT_NAME = StringFog.decrypt("", "");
    public static final String TRACK_KEY = StringFog.decrypt("", "");
    public static final String USER_ID_KEY = StringFog.decrypt("", "");

    public TrackingConfig() {
        super(0);
    }
}
