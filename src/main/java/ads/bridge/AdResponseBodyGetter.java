/*
 * Maps a call's first argument, cast to ApiAdResponse, to that response's body; other arguments
 * are ignored.
 */
package ads.bridge;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.ArrayList;

public final class AdResponseBodyGetter implements ResultMapper {

    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return ((ApiAdResponse)args.get(0)).getBody();
    }
}
