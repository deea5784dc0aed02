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
    public final Class findClassByName(String str) {
        if (str.hashCode() == 1400209119 && str.equals(SDK_NAME)) {
            return YandexAds.class;
        } else {
            return super.findClassByName(str);
        }
    }

    public YandexAdsAdapter(String str) {
        super(str);
    }
}
