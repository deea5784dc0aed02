/*
 * Describes the Chartboost Mediation source to its caller: a name and key produced by
 * StringFog.decrypt, ChartboostMediationSdk as the class to check for, and a ChartboostAdapter as
 * the bridge.
 */
package ads.bridge;

import com.chartboost.chartboostmediationsdk.ChartboostMediationSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ChartboostProvider extends NamedSource {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return ChartboostMediationSdk.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        // A new adapter is built on every call.
        return new ChartboostAdapter(StringFog.decrypt("", ""));
    }
}
