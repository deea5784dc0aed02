/*
 * Resolves Unity Ads activity and banner classes from string keys and reports the first segment of
 * the Unity Ads version.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdapter extends AdapterBase {
	public static final String adUnitActivityKeyA = StringFog.decrypt("", "");
	public static final String adUnitActivityKeyB = StringFog.decrypt("", "");
	public static final String bannerViewKeyA = StringFog.decrypt("", "");
	public static final String bannerViewKeyB = StringFog.decrypt("", "");

	public UnityAdapter(String name) {
		super(name);
	}

	@Override
	public final Class findClassByName(String className) {
		// Two keys map to AdUnitActivity and two to BannerView. Each hash case still checks
		// equals, and unknown names return null.
		switch (className.hashCode()) {
			case 252148886:
				if (className.equals(adUnitActivityKeyA)) {
					return AdUnitActivity.class;
				}
				return null;
			case 961844241:
				if (className.equals(bannerViewKeyA)) {
					return BannerView.class;
				}
				return null;
			case 1067215379:
				if (className.equals(bannerViewKeyB)) {
					return BannerView.class;
				}
				return null;
			case 1531208100:
				if (className.equals(adUnitActivityKeyB)) {
					return AdUnitActivity.class;
				}
				return null;
			default:
				return null;
		}
	}

	@Override
	public final HashMap createMethodMap() {
		// This adapter has no method handlers, so the map is empty.
		return new HashMap<>();
	}

	@Override
	public final String computeName() {
		// UnityAds.getVersion is called directly, with no fallback. The split takes a regular
		// expression, and only the segment before the first match is kept.
		String version = UnityAds.getVersion();
		return version != null ? version.split(StringFog.decrypt("", ""))[0] : null;
	}
}
