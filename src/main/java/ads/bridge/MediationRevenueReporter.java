/*
 * Turns custom mediation revenue reports into ad JSON and registers for activity lifecycle events
 * when constructed. networkName maps each mediation network value to its own label. toRevenueJson
 * fills an XaHelper with the revenue, the network label, the placement and the custom data, then
 * builds the JSON from it.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class MediationRevenueReporter
{
    public static final String tag = StringFog.decrypt("", "");

    public boolean enabled;
	public final AdManager manager;

    static
    {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public MediationRevenueReporter(AdManager manager)
    {
        this.manager = manager;

        // The handler is created with this reporter and mode 3, and it is added under the
        // tracker's lock because the listener collection belongs to the shared tracker.
        ActivityLifecycleHandler listener = new ActivityLifecycleHandler(this, 3);

        ActivityTracker tracker = ActivityTracker.getInstance();

        synchronized (tracker) {
            tracker.listeners.add(listener);
        }
    }

    /**
     * A null or unlisted network matches no branch and yields an empty string.
     */
    public static String networkName(ISAdQualityMediationNetwork provider)
    {
        if (provider == ISAdQualityMediationNetwork.ADMOB) {
            return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.DT_FAIR_BID) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.HELIUM) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.LEVEL_PLAY) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.MAX) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.UNITY) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.SELF_MEDIATED) {
			return StringFog.decrypt("", "");
		}
		if (provider == ISAdQualityMediationNetwork.OTHER) {
			return StringFog.decrypt("", "");
		}
		return "";
	}

    public static JSONObject toRevenueJson(MediationRevenueReporter provider, ISAdQualityCustomMediationRevenue feed)
    {
        XaHelper building = new XaHelper();
        building.flagged = true;
        building.rate = feed.getRevenue();
        // The currency field receives the label from networkName, so an unrecognised network
        // leaves it as an empty string.
        building.currency = networkName(feed.getMediationNetwork());
        building.placement = feed.getPlacement();
        building.extras = feed.getCustomData();
        return building.buildAdJson();
    }
}
