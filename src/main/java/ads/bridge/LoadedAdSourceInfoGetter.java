/*
 * Returns the loaded ad source response info of the ResponseInfo in the first argument, which is
 * fetched through BridgeHandler.getArgument with that class.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class LoadedAdSourceInfoGetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        return ((ResponseInfo) BridgeHandler.getArgument(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
