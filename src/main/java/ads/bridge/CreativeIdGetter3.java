/*
 * Returns the creative id of the Smaato BannerView passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.ArrayList;

public final class CreativeIdGetter3 implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((BannerView) previousValues.get(0)).getCreativeId();
	}
}
