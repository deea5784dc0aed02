/*
 * Argument-list step that installs the AppLovin display listener at index 1 on the ad view
 * controller at index 0.
 */
package ads.bridge;

import com.applovin.adview.AdViewController;
import com.applovin.sdk.AppLovinAdDisplayListener;

import java.util.ArrayList;

public final class AdDisplayListenerSetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		AdViewController controller = (AdViewController) previousValues.get(0);
		// A non-listener at index 1 fails this cast with ClassCastException.
		controller.setAdDisplayListener((AppLovinAdDisplayListener) previousValues.get(1));
		return null;
	}
}
