/*
 * An abstract BridgeHandler that forwards its int to the parent constructor. Its static block runs
 * five decrypt calls once and keeps no result.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class BridgeHandlerBase extends BridgeHandler {
    public BridgeHandlerBase(int i) {
        super(i);
    }

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }
}
