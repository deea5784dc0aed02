/*
 * Returns the uri field of the VastBeacon held in the first slot of the argument list.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class UriExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((VastBeacon) list.get(0)).uri;
    }
}
