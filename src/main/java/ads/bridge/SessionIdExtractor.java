/*
 * Returns the session id of the InterstitialAdBase object held in the first slot of the argument
 * list.
 */
package ads.bridge;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class SessionIdExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((InterstitialAdBase) list.get(0)).getSessionId();
    }
}
