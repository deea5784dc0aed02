package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

// The provider of the next-gen Google Mobile Ads SDK (com.google.android.libraries.ads): when the app has it,
// AdMobAdapter stands back for it. Its bridge is MobileAdsAdapter.
public final class AlternateAdMobProvider extends AdProvider {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return MobileAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new MobileAdsAdapter(StringFog.decrypt("", ""));
    }
}
