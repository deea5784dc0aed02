/*
 * Fills the AdState kept by the AdManager for one placement with the fields of a
 * SessionController, and runs as a Task. The state is looked up on execute, not at construction,
 * so it reflects the holder's contents at run time.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdStateUpdater extends Task {
	public final AdManager stateHolder;
	public final String placementId;
	public final SessionController adData;
	public final boolean reportEnabled;

	public AdStateUpdater(AdManager stateHolder, String placementId, SessionController adData,
			boolean reportEnabled) {
		this.stateHolder = stateHolder;
		this.placementId = placementId;
		this.adData = adData;
		this.reportEnabled = reportEnabled;
	}

	@Override
	public final void execute() {
		// If the holder has no state for this placement, the task does nothing.
		AdState state = stateHolder.findState(placementId);
		if (state == null) {
			return;
		}
		state.placementId = adData.settings.type;
		state.networkName = adData.settings.description;
		state.prefix = adData.settings.mediaUrl;
		state.adId = adData.info.getAdId();
		// An adId equal to either of the two fixed strings is replaced by AdState.LOG_PREFIX, so
		// those values are never stored as the ad id.
		if (StringFog.decrypt("", "").equals(state.adId) || StringFog.decrypt("", "").equals(state.adId)) {
			state.adId = AdState.LOG_PREFIX;
		}
		state.errorCode = adData.settings.clickUrl;
		state.errorMessage = adData.settings.impressionUrl;
		state.format = adData.getMatchedValue();
		// The flag given to the constructor is copied into the state on every run.
		state.verbose = reportEnabled;
	}
}
