package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A provider whose key its kind picks, handing out the default bridge (TTAdapter is one).
public abstract class ProviderBase extends NamedSource {
    public final int kind;

    public ProviderBase(int i) {
        this.kind = i;
    }

    @Override
    public final String getKey() {
        switch (kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public ReflectiveBridge getFactory() {
        return new DefaultReflectiveBridge(StringFog.decrypt("", ""));
    }
}
