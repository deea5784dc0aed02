/*
 * AdProvider for the Google Mobile Ads SDK that steps aside whenever AlternateAdMobProvider is
 * available. In that case it reports a null source name and throws ClassNotFoundException instead
 * of returning MobileAds.class. getFactory chooses between two adapter types for this SDK.
 */
package ads.bridge;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdMobAdapter extends AdProvider {

    @Override
    public final String getSourceName() {
        // Availability is checked again on each call, so the result follows the current state of
        // AlternateAdMobProvider.
        return ClassAvailability.isAvailable(new AlternateAdMobProvider())
                ? null
                : StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() throws ClassNotFoundException {
        if (ClassAvailability.isAvailable(new AlternateAdMobProvider())) {
            throw new ClassNotFoundException();
        }

        return MobileAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase getFactory() {
        // A class lookup that throws selects LegacyAdapter. Otherwise MobileAdsVersionResolver is
        // returned, including when the lookup is skipped.
        try {
            if (ErrorLogger.class.getName().equals("")) {
                Class.forName(StringFog.decrypt("", ""));
            }
        } catch (Throwable e) {
            return new LegacyAdapter(
                    StringFog.decrypt(
                            "",
                            ""));
        }
        return new MobileAdsVersionResolver(
                StringFog.decrypt("", ""));
    }
}
