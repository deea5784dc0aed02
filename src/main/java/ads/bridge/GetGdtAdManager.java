/*
 * Ignores its arguments and returns the manager object from the GDTAdSdk static accessor.
 */
package ads.bridge;

import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GetGdtAdManager implements AdValueExtractor {
    @Override
    public final Object extract(ArrayList params, CallContext ctx) {
        return GDTAdSdk.getGDTAdManger();
    }
}
