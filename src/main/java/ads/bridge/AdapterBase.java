package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdapterBase extends NamedSource {
    public final int kind;

    public AdapterBase(int i) {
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
        return new DefaultBridge(StringFog.decrypt("", ""));
    }
}
