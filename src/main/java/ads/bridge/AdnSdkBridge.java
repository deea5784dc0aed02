/*
 * Describes one named source for the bridge. It has a fixed source name and key, targets the
 * AdnSdk class, and supplies an AdSdkAdapter as its factory.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.adn.sdk.publisher.AdnSdk;

public final class AdnSdkBridge extends NamedSource {
    @Override
    public String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getTargetClass() {
        return AdnSdk.class;
    }

    @Override
    public String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ReflectiveBridge getFactory() {
        // Each call builds a new adapter instead of reusing one.
        return new AdSdkAdapter(StringFog.decrypt("", ""));
    }
}
