/*
 * Ignores its arguments and returns the static field d of com.chartboost.sdk.g_2.
 */
package ads.bridge;

import java.util.ArrayList;

public final class StaticValueGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return com.chartboost.sdk.g_2.d;
	}
}
