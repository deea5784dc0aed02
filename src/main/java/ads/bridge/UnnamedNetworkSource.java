package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A provider of the SDK's registry of network groups (ClassAvailability) that names no network. Each reports its
// network as not in the app (no class to find), so the SDK's start passes it over; its bridge is the SDK's own empty
// one.
public abstract class UnnamedNetworkSource extends AdProvider {
    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() throws ClassNotFoundException {
        throw new ClassNotFoundException(getClass().getSimpleName());
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final AdapterBase getFactory() {
        return new EmptyFormatter(StringFog.decrypt("", ""));
    }
}
