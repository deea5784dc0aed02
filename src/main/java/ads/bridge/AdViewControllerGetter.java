/*
 * Returns the controller of the AppLovinAdView passed as the first argument.
 */
package ads.bridge;

import com.applovin.adview.AppLovinAdView;

import java.util.ArrayList;

public final class AdViewControllerGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((AppLovinAdView) previousValues.get(0)).getAdViewController();
	}
}
