/*
 * Returns the response id of the ResponseInfo fetched from the first slot through
 * ErrorLogger.getAs, which is given the expected class.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseIdExtractor implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return ((ResponseInfo) ErrorLogger.getAs(list, 0, ResponseInfo.class)).getResponseId();
    }
}
