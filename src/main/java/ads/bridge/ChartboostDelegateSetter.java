/*
 * Installs the first argument as the delegate through Chartboost's static setDelegate and returns
 * null, since there is no result to map.
 */
package ads.bridge;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements ResultMapper {
    @Override
    public final Object extract(ArrayList args, CallContext ctx) {
        Chartboost.setDelegate((ChartboostDelegate)args.get(0));
        return null;
    }
}
