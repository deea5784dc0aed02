/*
 * Ignores both arguments and returns the SDK object obtained from
 * MIntegralSDKFactory.getMIntegralSDK on every call.
 */
package ads.bridge;

import com.mintegral.msdk.out.MIntegralSDKFactory;

import java.util.ArrayList;

public final class SdkInstanceGetter implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList args, CallContext context) {
        return MIntegralSDKFactory.getMIntegralSDK();
    }
}
