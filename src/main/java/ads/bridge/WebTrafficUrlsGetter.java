/*
 * Returns the urls field read directly from the WebTrafficObject passed as the first argument.
 */
package ads.bridge;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.ArrayList;

public final class WebTrafficUrlsGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((WebTrafficObject) args.get(0)).urls;
    }
}
