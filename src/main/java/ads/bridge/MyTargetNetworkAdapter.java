/*
 * Describes one network source targeting MyTargetManager, supplying a name, the key that
 * AdCacheInitTask reads from the first source of each adapter list, and a new
 * MyTargetReflectiveBridge for each getFactory call.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.my.target.common.MyTargetManager;

public final class MyTargetNetworkAdapter extends NamedSource {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return MyTargetManager.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new MyTargetReflectiveBridge(StringFog.decrypt("", ""));
    }
}
