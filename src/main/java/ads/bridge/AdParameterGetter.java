/*
 * Returns the ad parameter of the FiveAdInterface passed as the first argument.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;

import java.util.ArrayList;

public final class AdParameterGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((FiveAdInterface) previousValues.get(0)).getAdParameter();
	}
}
