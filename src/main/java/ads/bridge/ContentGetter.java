/*
 * Returns the content of the Smaato RichMediaAdObject passed as the first argument.
 */
package ads.bridge;

import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.ArrayList;

public final class ContentGetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		return ((RichMediaAdObject) previousValues.get(0)).getContent();
	}
}
