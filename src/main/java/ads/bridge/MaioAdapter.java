/*
 * The AdProvider entry for the maio SDK. It names MaioAds as the target class and supplies a
 * source name, a key and a factory, all built from constant strings.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

final public class MaioAdapter extends AdProvider {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return MaioAds.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    /**
     * Each call returns a new KeyedAdapter rather than a shared one.
     */
    @Override
    public final AdapterBase getFactory() {
        return new KeyedAdapter(StringFog.decrypt("", ""));
    }
}
