/*
 * Returns the uri field of the VastBeacon passed as the first argument, reading the field
 * directly.
 */
package ads.bridge;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;

public final class VastBeaconUriExtractor implements AdValueExtractor {

    @Override
    public Object extract(ArrayList args, CallContext context) {
        return ((VastBeacon) args.get(0)).uri;
    }
}
