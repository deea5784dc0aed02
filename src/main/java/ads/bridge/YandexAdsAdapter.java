/*
 * YandexAdapter whose name is the Yandex library version. It resolves one decrypted class name to
 * YandexAds and defers every other name to its superclass.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexAdsAdapter extends YandexAdapter {
    public static final String SDK_NAME;

    static {
        SDK_NAME = StringFog.decrypt("", "");
    }

    @Override
    public final String computeName() {
        return YandexAds.getLibraryVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        // The hash comparison is a quick filter, and equals confirms the match so a hash collision
        // cannot return YandexAds.
        if (className.hashCode() == 1400209119 && className.equals(SDK_NAME)) {
            return YandexAds.class;
        } else {
            return super.findClassByName(className);
        }
    }

    public YandexAdsAdapter(String name) {
        super(name);
    }
}
