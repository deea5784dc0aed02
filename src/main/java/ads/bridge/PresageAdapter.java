/*
 * Resolves Presage and Ogury SDK classes from string keys and builds a map of three handler
 * objects keyed by fixed strings. It also reports the SDK version. The version is read by
 * reflection first, then by a direct PresageSdk call, and computeName keeps its first segment.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;

public final class PresageAdapter extends AdapterBase {
	/**
	 * The three handler keys name the entries of createMethodMap. The remaining keys are matched
	 * in findClassByName.
	 */
	public static final String primaryHandlerKey = StringFog.decrypt("", "");
	public static final String secondaryHandlerKey = StringFog.decrypt("", "");
	public static final String tertiaryHandlerKey = StringFog.decrypt("", "");
	public static final String presageActivityKey = StringFog.decrypt("", "");
	public static final String interstitialActivityKey = StringFog.decrypt("", "");
	public static final String uiInterstitialKeyB = StringFog.decrypt("", "");
	public static final String uiInterstitialKeyC = StringFog.decrypt("", "");
	public static final String oguryKey = StringFog.decrypt("", "");
	public static final String presageKey = StringFog.decrypt("", "");
	public static final String presageSdkKey = StringFog.decrypt("", "");
	public static final String presageInterstitialKey = StringFog.decrypt("", "");
	public static final String interstitialCallbackKey = StringFog.decrypt("", "");
	public static final String optinVideoKey = StringFog.decrypt("", "");
	public static final String optinVideoCallbackKey = StringFog.decrypt("", "");
	public static final String rewardItemKey = StringFog.decrypt("", "");
	public static final String adConfigKey = StringFog.decrypt("", "");

	public PresageAdapter(String classPrefix) {
		super(classPrefix);
	}

	@Override
	public final Class findClassByName(String className) {
		// The switch on hashCode only narrows the candidates. The equals check in each case
		// confirms the key, so a different string with the same hash still yields null.
		switch (className.hashCode()) {
			case -2101347995:
				if (className.equals(adConfigKey)) {
					return AdConfig.class;
				}
				return null;
			case -1907784110:
				if (className.equals(optinVideoKey)) {
					return PresageOptinVideo.class;
				}
				return null;
			case -1704786309:
				if (className.equals(interstitialActivityKey)) {
					return InterstitialActivity.class;
				}
				return null;
			case -938422005:
				if (className.equals(presageSdkKey)) {
					return PresageSdk.class;
				}
				return null;
			case -610604286:
				if (className.equals(rewardItemKey)) {
					return RewardItem.class;
				}
				return null;
			case -126768170:
				// This key and interstitialActivityKey both resolve to the same
				// InterstitialActivity class. Likewise, uiInterstitialKeyB and uiInterstitialKeyC
				// both resolve to the ui InterstitialActivity.
				if (className.equals(presageActivityKey)) {
					return InterstitialActivity.class;
				}
				return null;
			case 76142724:
				if (className.equals(oguryKey)) {
					return Ogury.class;
				}
				return null;
			case 698887547:
				if (className.equals(presageInterstitialKey)) {
					return PresageInterstitial.class;
				}
				return null;
			case 1067648736:
				if (className.equals(interstitialCallbackKey)) {
					return PresageInterstitialCallback.class;
				}
				return null;
			case 1346371759:
				if (className.equals(presageKey)) {
					return Presage.class;
				}
				return null;
			case 1871097647:
				if (className.equals(uiInterstitialKeyC)) {
					return io.presage.interstitial.ui.InterstitialActivity.class;
				}
				return null;
			case 2109755994:
				if (className.equals(uiInterstitialKeyB)) {
					return io.presage.interstitial.ui.InterstitialActivity.class;
				}
				return null;
			case 2128976055:
				if (className.equals(optinVideoCallbackKey)) {
					return PresageOptinVideoCallback.class;
				}
				return null;
			default:
				return null;
		}
	}

	@Override
	public final HashMap createMethodMap() {
		// Each call returns a new map with new handler instances, so callers do not share handler
		// objects.
		HashMap dst = new HashMap<>();

		final InterstitialCallbackSetter primaryHandler = new InterstitialCallbackSetter();
		dst.put(primaryHandlerKey, primaryHandler);

		final OptinVideoCallbackBinder secondaryHandler = new OptinVideoCallbackBinder();
		dst.put(secondaryHandlerKey, secondaryHandler);

		final PresageTertiaryHandler tertiaryHandler = new PresageTertiaryHandler();
		dst.put(tertiaryHandlerKey, tertiaryHandler);

		return dst;
	}

	@Override
	public final String computeName() {
		String name = getName();
		// String.split takes a regular expression, and only the part before the first match is
		// kept. A null name passes through as null.
		return name != null ? name.split(StringFog.decrypt("", ""))[0] : null;
	}

	@Override
	public final String getName() {
		try {
			// Any Exception from the reflective lookup or call is swallowed, and the direct SDK
			// call is tried next.
			Class<?> cls = Class.forName(StringFog.decrypt("", ""));
			return (String) cls.getMethod(StringFog.decrypt("", "")).invoke(null);
		} catch (Exception ignored) {
		}

		String version = null;
		// Throwable is caught here, so linkage errors are absorbed too. If both attempts fail,
		// null is returned.
		try {
			version = PresageSdk.getAdsSdkVersion();
		} catch (Throwable ignored) {
		}
		return version;
	}
}
