/*
 * Describes the Moloco source to its caller: a name and key produced by StringFog.decrypt, the
 * Moloco class to check for, and a MolocoAdapter as the bridge.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

public final class MolocoProvider extends NamedSource {

    @Override
    public final String getSourceName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getTargetClass() {
        return Moloco.class;
    }

    @Override
    public final String getKey() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final ReflectiveBridge getFactory() {
        return new MolocoAdapter(StringFog.decrypt("", ""));
    }
}
