/*
 * A named source for the Yandex mobile ads SDK: it reports its name and key, names MobileAds as
 * the target class, and builds a new YandexAdapter on every getFactory call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public class YandexSource extends NamedSource {
    @Override
    public String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getTargetClass() {
        return MobileAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ReflectiveBridge getFactory() {
        return new YandexAdapter(StringFog.decrypt("", ""));
    }
}
