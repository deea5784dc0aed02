/*
 * Argument-list step that installs the FiveAdLoadListener at index 1 on the FiveAdInterface at
 * index 0, then returns null.
 */
package ads.bridge;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.ArrayList;

public final class LoadListenerSetter implements AdValueExtractor {
	@Override
	public final Object extract(ArrayList previousValues, CallContext callback) {
		FiveAdInterface adInterface = (FiveAdInterface) previousValues.get(0);
		adInterface.setLoadListener((FiveAdLoadListener) previousValues.get(1));
		return null;
	}
}
