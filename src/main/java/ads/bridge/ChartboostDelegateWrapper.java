/*
 * Wraps a ChartboostDelegate so code that holds a DelegateHolder can get the wrapped instance back
 * through getDelegate; no delegate callback is overridden here.
 */
package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper extends ChartboostDelegate implements DelegateHolder {
   public final ChartboostDelegate delegate;

   @Override
   public final Object getDelegate() {
      return this.delegate;
   }

   public ChartboostDelegateWrapper(final ChartboostDelegate delegate) {
      this.delegate = delegate;
   }
}
