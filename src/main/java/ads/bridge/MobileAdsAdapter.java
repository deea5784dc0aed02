/*
 * Connects the Google Mobile Ads classes under com.google.android.libraries.ads.mobile.sdk to the
 * ReflectiveBridge base. createMethodMap binds string keys to getter objects that read values out
 * of that SDK's ad objects, findClassByName turns a key string into the matching SDK class, and
 * computeName reports the SDK version. Every key is a static String built by StringFog.decrypt at
 * class load. Both lookups therefore compare against constants that are ready before either method
 * can be called.
 */
package ads.bridge;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAd;
import com.google.android.libraries.ads.mobile.sdk.appopen.AppOpenAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize;
import com.google.android.libraries.ads.mobile.sdk.banner.AdView;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError;
import com.google.android.libraries.ads.mobile.sdk.common.RequestConfiguration;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAdEventCallback;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial.RewardedInterstitialAdEventCallback;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class MobileAdsAdapter extends ReflectiveBridge {
   /**
    * The twelve keys from here down to AD_LOADER_KEY are used only by createMethodMap, each paired
    * there with one getter object.
    */
   public static final String BANNER_AD_GETTER_KEY = StringFog.decrypt("", "");
   public static final String AD_SIZE_GETTER_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_AD_METADATA_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_ITEM_FETCHER_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_INTERSTITIAL_METADATA_KEY = StringFog.decrypt("", "");
   public static final String AD_INFO_GETTER_KEY = StringFog.decrypt("", "");
   public static final String RESPONSE_INFO_GETTER_KEY = StringFog.decrypt("", "");
   public static final String AD_CONTENT_GETTER_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_INTERSTITIAL_RESPONSE_INFO_KEY = StringFog.decrypt("", "");
   public static final String RESPONSE_ID_EXTRACTOR_KEY = StringFog.decrypt("", "");
   public static final String LOADED_AD_SOURCE_INFO_KEY = StringFog.decrypt("", "");
   public static final String AD_LOADER_KEY = StringFog.decrypt("", "");
   /**
    * The keys from here on, including the five after the static block, are used only by
    * findClassByName, each selecting one SDK class.
    */
   public static final String AD_ACTIVITY_KEY = StringFog.decrypt("", "");
   /**
    * This key and AD_ACTIVITY_KEY both resolve to AdActivity, so either string finds the same
    * class; AD_VIEW_KEY and AD_VIEW_ALT_KEY likewise both resolve to AdView.
    */
   public static final String AD_ACTIVITY_ALT_KEY = StringFog.decrypt("", "");
   /**
    * Resolves to MobileAds, the same class whose getVersion supplies computeName.
    */
   public static final String MOBILE_ADS_KEY = StringFog.decrypt("", "");
   public static final String APP_OPEN_AD_KEY = StringFog.decrypt("", "");
   public static final String APP_OPEN_AD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String AD_SIZE_KEY = StringFog.decrypt("", "");
   public static final String AD_VIEW_KEY = StringFog.decrypt("", "");
   public static final String AD_VIEW_ALT_KEY = StringFog.decrypt("", "");
   public static final String BANNER_AD_KEY = StringFog.decrypt("", "");
   public static final String BANNER_AD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String BANNER_AD_REQUEST_KEY = StringFog.decrypt("", "");
   public static final String AD_LOAD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String AD_REQUEST_KEY = StringFog.decrypt("", "");
   public static final String FULL_SCREEN_CONTENT_ERROR_KEY = StringFog.decrypt("", "");

   static {
      StringFog.decrypt("", "");
   }

   /**
    * Initialised after the static block, but these keys feed findClassByName in the same way as
    * the ones above.
    */
   public static final String REQUEST_CONFIGURATION_KEY = StringFog.decrypt("", "");
   public static final String INITIALIZATION_CONFIG_KEY = StringFog.decrypt("", "");
   public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
   public static final String INTERSTITIAL_AD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String USER_EARNED_REWARD_LISTENER_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_AD_CALLBACK_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
   public static final String REWARDED_INTERSTITIAL_AD_CALLBACK_KEY = StringFog.decrypt("", "");

   /**
    * Builds a new map on each call, with twelve entries, each holding a new getter instance.
    */
   @Override
   public final HashMap createMethodMap() {
      // If two key constants held equal strings, the later put would replace the earlier entry and
      // the map would hold fewer than twelve entries.
      final HashMap methods = new HashMap<>();
      methods.put(BANNER_AD_GETTER_KEY, new BannerAdGetter());
      methods.put(AD_SIZE_GETTER_KEY, new AdSizeGetter());
      methods.put(REWARDED_AD_METADATA_KEY, new RewardedAdMetadataExtractor());
      methods.put(REWARDED_ITEM_FETCHER_KEY, new RewardedItemFetcher());
      methods.put(REWARDED_INTERSTITIAL_METADATA_KEY, new RewardedInterstitialMetadataExtractor());
      methods.put(AD_INFO_GETTER_KEY, new AdInfoGetter());
      methods.put(RESPONSE_INFO_GETTER_KEY, new ResponseInfoGetter());
      methods.put(AD_CONTENT_GETTER_KEY, new AdContentGetter());
      methods.put(REWARDED_INTERSTITIAL_RESPONSE_INFO_KEY, new RewardedInterstitialResponseInfoExtractor());
      methods.put(RESPONSE_ID_EXTRACTOR_KEY, new ResponseIdExtractor());
      methods.put(LOADED_AD_SOURCE_INFO_KEY, new LoadedAdSourceInfoGetter());
      // Despite its name, this key is bound to a BannerResponseInfoGetter.
      methods.put(AD_LOADER_KEY, new BannerResponseInfoGetter());
      return methods;
   }

   /**
    * Returns the SDK class for a key string, or null when the name matches no key. It switches on
    * className.hashCode() first and then confirms with equals, because distinct strings can share
    * a hash. A hash match whose equals check fails breaks out to the null return. A null className
    * throws NullPointerException from hashCode.
    */
   @Override
   public final Class findClassByName(final String className) {
      // Each case label must equal the hash code of the key tested inside it; changing a key's
      // string means changing its label to the new hash, or that key can no longer be found.
      switch (className.hashCode()) {
         case -2082809970:
            if (className.equals(REWARDED_AD_CALLBACK_KEY)) {
               return RewardedAdEventCallback.class;
            }
            break;
         case -1959585521:
            if (className.equals(AD_ACTIVITY_ALT_KEY)) {
               return AdActivity.class;
            }
            break;
         case -1836618638:
            if (className.equals(AD_ACTIVITY_KEY)) {
               return AdActivity.class;
            }
            break;
         case -1791176561:
            if (className.equals(BANNER_AD_KEY)) {
               return BannerAd.class;
            }
            break;
         case -1666698098:
            if (className.equals(MOBILE_ADS_KEY)) {
               return MobileAds.class;
            }
            break;
         case -1620193212:
            if (className.equals(AD_VIEW_ALT_KEY)) {
               return AdView.class;
            }
            break;
         case -1394472790:
            if (className.equals(FULL_SCREEN_CONTENT_ERROR_KEY)) {
               return FullScreenContentError.class;
            }
            break;
         case -909742738:
            if (className.equals(APP_OPEN_AD_KEY)) {
               return AppOpenAd.class;
            }
            break;
         case -796191954:
            if (className.equals(AD_LOAD_CALLBACK_KEY)) {
               return AdLoadCallback.class;
            }
            break;
         case -609786639:
            if (className.equals(REWARDED_AD_KEY)) {
               return RewardedAd.class;
            }
            break;
         case -572702516:
            if (className.equals(AD_REQUEST_KEY)) {
               return AdRequest.class;
            }
            break;
         case -561136464:
            if (className.equals(BANNER_AD_CALLBACK_KEY)) {
               return BannerAdEventCallback.class;
            }
            break;
         case -543102915:
            if (className.equals(REWARDED_INTERSTITIAL_AD_KEY)) {
               return RewardedInterstitialAd.class;
            }
            break;
         case -289968976:
            if (className.equals(INTERSTITIAL_AD_CALLBACK_KEY)) {
               return InterstitialAdEventCallback.class;
            }
            break;
         case -284636416:
            if (className.equals(BANNER_AD_REQUEST_KEY)) {
               return BannerAdRequest.class;
            }
            break;
         case -139181519:
            if (className.equals(APP_OPEN_AD_CALLBACK_KEY)) {
               return AppOpenAdEventCallback.class;
            }
            break;
         case 143003586:
            if (className.equals(REWARDED_INTERSTITIAL_AD_CALLBACK_KEY)) {
               return RewardedInterstitialAdEventCallback.class;
            }
            break;
         case 320151695:
            if (className.equals(INTERSTITIAL_AD_KEY)) {
               return InterstitialAd.class;
            }
            break;
         case 474883106:
            if (className.equals(INITIALIZATION_CONFIG_KEY)) {
               return InitializationConfig.class;
            }
            break;
         case 761303268:
            if (className.equals(USER_EARNED_REWARD_LISTENER_KEY)) {
               return OnUserEarnedRewardListener.class;
            }
            break;
         case 1334167239:
            if (className.equals(REQUEST_CONFIGURATION_KEY)) {
               return RequestConfiguration.class;
            }
            break;
         case 1955824356:
            if (className.equals(AD_SIZE_KEY)) {
               return AdSize.class;
            }
            break;
         // The last case needs no break: when equals fails, control leaves the switch and reaches
         // the null return anyway.
         case 1955913096:
            if (className.equals(AD_VIEW_KEY)) {
               return AdView.class;
            }
      }

      // Reached both for unknown names and for names whose hash matched a case but whose text did
      // not.
      return null;
   }

   /**
    * Uses the SDK's own version object, converted with toString, as this bridge's name.
    */
   @Override
   public final String computeName() {
      return MobileAds.getVersion().toString();
   }

   /**
    * The given name goes unchanged to the ReflectiveBridge constructor.
    */
   public MobileAdsAdapter(final String name) {
      super(name);
   }
}
