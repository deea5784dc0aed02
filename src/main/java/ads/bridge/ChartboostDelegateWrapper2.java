/*
 * Wraps the ChartboostDelegate found in the first argument slot in a new ChartboostDelegateWrapper
 * and returns that wrapper.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper2 implements ResultMapper {
    @Override
    public Object extract(ArrayList list, CallContext functionContext) {
        return new ChartboostDelegateWrapper((ChartboostDelegate) list.get(0));
    }
}
