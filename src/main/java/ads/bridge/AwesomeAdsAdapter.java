/*
 * AdProvider describing the AwesomeAds SDK. It names AwesomeAds as its target class, with no
 * availability guard, and supplies a ReflectiveAdapter as its factory.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter extends AdProvider {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return AwesomeAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * A new ReflectiveAdapter is built on every call rather than cached.
     */
    @Override
    public final AdapterBase getFactory() {
        return new ReflectiveAdapter(
                StringFog.decrypt("", ""));
    }

}
