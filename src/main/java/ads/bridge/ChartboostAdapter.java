package ads.bridge;

import com.chartboost.chartboostmediationsdk.ChartboostMediationSdk;

import java.util.HashMap;

// The bridge to the Chartboost Mediation SDK that ChartboostProvider hands out: named by the SDK's version, it finds
// the SDK's class; no function of the script reads Chartboost Mediation.
public final class ChartboostAdapter extends AdapterBase {
    public ChartboostAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return ChartboostMediationSdk.getVersion();
    }

    @Override
    public final Class findClassByName(String className) {
        return classNamed(className, ChartboostMediationSdk.class);
    }

    @Override
    public final HashMap createMethodMap() {
        return new HashMap();
    }
}
