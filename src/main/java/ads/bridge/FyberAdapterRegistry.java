package ads.bridge;

import com.fyber.inneractive.sdk.R;
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity;
import com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity;
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.config.enums.Tap;
import com.fyber.inneractive.sdk.config.enums.UnitDisplayType;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;
import com.fyber.inneractive.sdk.external.InneractiveAdRenderer;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveAdViewVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerAdapter;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.external.VideoContentListener;
import com.fyber.inneractive.sdk.external.VideoContentListenerAdapter;
import com.fyber.inneractive.sdk.mraid.IAMraidKit;
import com.fyber.inneractive.sdk.ui.IAmraidWebViewController;
import com.fyber.inneractive.sdk.ui.IArichMediaVideoView;
import com.fyber.inneractive.sdk.video.IAVideoKit;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * Registry for mapping keys to Fyber SDK classes and handlers.
 */
public final class FyberAdapterRegistry extends AdapterBase {

    public static final String rewardedAdapterKey  = StringFog.decrypt("", "");
    public static final String spotIdGetterKey  = StringFog.decrypt("", "");
    public static final String adContentExtractorKey  = StringFog.decrypt("", "");
    public static final String nativeAdAdapterKey  = StringFog.decrypt("", "");
    public static final String videoAdAdapterKey  = StringFog.decrypt("", "");
    public static final String clickThroughUrlGetterKey  = StringFog.decrypt("", "");
    public static final String mrecAdapterKey  = StringFog.decrypt("", "");
    public static final String selectedUnitGetterKey  = StringFog.decrypt("", "");
    public static final String contentControllerExtractorKey  = StringFog.decrypt("", "");
    public static final String consentAdapterKey  = StringFog.decrypt("", "");
    public static final String eventsListenerSetterKey  = StringFog.decrypt("", "");
    public static final String adSpotExtractorKey  = StringFog.decrypt("", "");
    public static final String unitDisplayTypeParserKey  = StringFog.decrypt("", "");
    public static final String webViewIdGetterKey  = StringFog.decrypt("", "");
    public static final String advertiserDomainGetterKey  = StringFog.decrypt("", "");

    public static final String internalBrowserKey   = StringFog.decrypt("", "");
    public static final String internalBrowserAltKey   = StringFog.decrypt("", "");
    public static final String fullscreenActivityKey = StringFog.decrypt("", "");
    public static final String fullscreenActivityAltKey = StringFog.decrypt("", "");
    public static final String richMediaActivityKey  = StringFog.decrypt("", "");
    public static final String richMediaActivityAltKey  = StringFog.decrypt("", "");
    public static final String adSpotKey             = StringFog.decrypt("", "");
    public static final String adRequestKey          = StringFog.decrypt("", "");
    public static final String adRendererKey         = StringFog.decrypt("", "");
    public static final String mediationNameKey      = StringFog.decrypt("", "");
    public static final String configManagerKey      = StringFog.decrypt("", "");
    public static final String contentControllerKey  = StringFog.decrypt("", "");
    public static final String unitControllerKey     = StringFog.decrypt("", "");
    public static final String adViewUnitControllerKey = StringFog.decrypt("", "");
    public static final String unitDisplayTypeKey    = StringFog.decrypt("", "");
    public static final String eventsListenerKey     = StringFog.decrypt("", "");
    public static final String resourcesKey          = StringFog.decrypt("", "");
    public static final String fullscreenVideoControllerKey = StringFog.decrypt("", "");
    public static final String fullscreenEventsListenerKey = StringFog.decrypt("", "");
    public static final String videoContentListenerKey = StringFog.decrypt("", "");
    public static final String internalBrowserListenerKey = StringFog.decrypt("", "");
    public static final String baseVideoViewListenerKey = StringFog.decrypt("", "");
    public static final String tapKey                 = StringFog.decrypt("", "");
    public static final String fullscreenEventsAdapterKey = StringFog.decrypt("", "");
    public static final String fullscreenUnitControllerKey = StringFog.decrypt("", "");
    public static final String adViewVideoControllerKey = StringFog.decrypt("", "");
    public static final String eventsListenerAdapterKey = StringFog.decrypt("", "");
    public static final String videoContentAdapterKey = StringFog.decrypt("", "");

    public static final String mraidKitKey = StringFog.decrypt("", "");
    public static final String mraidWebViewKey = StringFog.decrypt("", "");
    public static final String videoKitKey = StringFog.decrypt("", "");
    public static final String impressionDataKey = StringFog.decrypt("", "");


    public static final String richMediaVideoViewKey = StringFog.decrypt("", "");
    public static final String fullscreenImpressionListenerKey = StringFog.decrypt("", "");
    public static final String adViewImpressionListenerKey = StringFog.decrypt("", "");

    @Override
    public final HashMap createMethodMap() {
        HashMap map = new HashMap();
        map.put(rewardedAdapterKey, new RewardedAdapter());
        map.put(spotIdGetterKey, new SpotIdGetter());
        map.put(adContentExtractorKey, new AdContentExtractor());
        map.put(nativeAdAdapterKey, new NativeAdAdapter());
        map.put(videoAdAdapterKey, new VideoAdAdapter());
        map.put(clickThroughUrlGetterKey, new ClickThroughUrlGetter());
        map.put(mrecAdapterKey, new MrecAdapter());
        map.put(selectedUnitGetterKey, new SelectedUnitGetter());
        map.put(contentControllerExtractorKey, new ContentControllerExtractor());
        map.put(consentAdapterKey, new ConsentAdapter());
        map.put(eventsListenerSetterKey, new EventsListenerSetter());
        map.put(adSpotExtractorKey, new AdSpotExtractor());
        map.put(unitDisplayTypeParserKey, new UnitDisplayTypeParser());
        map.put(webViewIdGetterKey, new WebViewIdGetter());
        map.put(advertiserDomainGetterKey, new AdvertiserDomainGetter());
        return map;
    }

    @Override
    public final String computeName() {
        return InneractiveAdManager.getVersion();
    }

    @Override
    public final Class findClassByName(String name) {
        // Keys are decrypted at runtime, so they are matched by hash code first.
        int index;
        lookup: {
            switch (name.hashCode()) {
                case -1764994669:
                    if (name.equals(videoKitKey)) {
                        index = 29;
                        break lookup;
                    }
                    break;
                case -1757761411:
                    if (name.equals(videoContentAdapterKey)) {
                        index = 26;
                        break lookup;
                    }
                    break;
                case -1751837367:
                    if (name.equals(fullscreenActivityKey)) {
                        index = 2;
                        break lookup;
                    }
                    break;
                case -1661930846:
                    if (name.equals(richMediaActivityAltKey)) {
                        index = 5;
                        break lookup;
                    }
                    break;
                case -1611796569:
                    if (name.equals(fullscreenEventsListenerKey)) {
                        index = 18;
                        break lookup;
                    }
                    break;
                case -1452673136:
                    if (name.equals(adRequestKey)) {
                        index = 7;
                        break lookup;
                    }
                    break;
                case -1264220508:
                    if (name.equals(adViewUnitControllerKey)) {
                        index = 13;
                        break lookup;
                    }
                    break;
                case -1205203919:
                    if (name.equals(fullscreenVideoControllerKey)) {
                        index = 17;
                        break lookup;
                    }
                    break;
                case -1190251081:
                    if (name.equals(fullscreenUnitControllerKey)) {
                        index = 23;
                        break lookup;
                    }
                    break;
                case -1115843213:
                    if (name.equals(impressionDataKey)) {
                        index = 30;
                        break lookup;
                    }
                    break;
                case -955341033:
                    if (name.equals(mraidKitKey)) {
                        index = 27;
                        break lookup;
                    }
                    break;
                case -758374370:
                    if (name.equals(adViewVideoControllerKey)) {
                        index = 24;
                        break lookup;
                    }
                    break;
                case -587023626:
                    if (name.equals(mraidWebViewKey)) {
                        index = 28;
                        break lookup;
                    }
                    break;
                case -312786562:
                    if (name.equals(internalBrowserKey)) {
                        index = 0;
                        break lookup;
                    }
                    break;
                case -233888832:
                    if (name.equals(fullscreenImpressionListenerKey)) {
                        index = 33;
                        break lookup;
                    }
                    break;
                case -50587944:
                    if (name.equals(unitDisplayTypeKey)) {
                        index = 14;
                        break lookup;
                    }
                    break;
                case 82:
                    if (name.equals(resourcesKey)) {
                        index = 16;
                        break lookup;
                    }
                    break;
                case 83843:
                    if (name.equals(tapKey)) {
                        index = 21;
                        break lookup;
                    }
                    break;
                case 114221977:
                    if (name.equals(contentControllerKey)) {
                        index = 11;
                        break lookup;
                    }
                    break;
                case 218220615:
                    if (name.equals(mediationNameKey)) {
                        index = 9;
                        break lookup;
                    }
                    break;
                case 294386593:
                    if (name.equals(adSpotKey)) {
                        index = 6;
                        break lookup;
                    }
                    break;
                case 305774826:
                    if (name.equals(adViewImpressionListenerKey)) {
                        index = 34;
                        break lookup;
                    }
                    break;
                case 334157136:
                    if (name.equals(richMediaVideoViewKey)) {
                        index = 31;
                        break lookup;
                    }
                    break;
                case 598324252:
                    if (name.equals(unitControllerKey)) {
                        index = 12;
                        break lookup;
                    }
                    break;
                case 652259752:
                    if (name.equals(fullscreenEventsAdapterKey)) {
                        index = 22;
                        break lookup;
                    }
                    break;
                case 778319234:
                    if (name.equals(eventsListenerAdapterKey)) {
                        index = 25;
                        break lookup;
                    }
                    break;
                case 809010015:
                    if (name.equals(internalBrowserListenerKey)) {
                        index = 20;
                        break lookup;
                    }
                    break;
                case 986039922:
                    if (name.equals(videoContentListenerKey)) {
                        index = 19;
                        break lookup;
                    }
                    break;
                case 996606931:
                    if (name.equals(configManagerKey)) {
                        index = 10;
                        break lookup;
                    }
                    break;
                case 1840053850:
                    if (name.equals(internalBrowserAltKey)) {
                        index = 1;
                        break lookup;
                    }
                    break;
                case 1945237502:
                    if (name.equals(richMediaActivityKey)) {
                        index = 4;
                        break lookup;
                    }
                    break;
                case 1956883725:
                    if (name.equals(eventsListenerKey)) {
                        index = 15;
                        break lookup;
                    }
                    break;
                case 2019288557:
                    if (name.equals(fullscreenActivityAltKey)) {
                        index = 3;
                        break lookup;
                    }
                    break;
                case 2082429859:
                    if (name.equals(baseVideoViewListenerKey)) {
                        index = 32;
                        break lookup;
                    }
                    break;
                case 2110184418:
                    if (name.equals(adRendererKey)) {
                        index = 8;
                        break lookup;
                    }
                    break;
                default:
                    break;
            }
            index = -1;
        }
        switch (index) {
            case 0:
            case 1:
                return InneractiveInternalBrowserActivity.class;
            case 2:
            case 3:
                return InneractiveFullscreenAdActivity.class;
            case 4:
            case 5:
                return InneractiveRichMediaVideoPlayerActivityCore.class;
            case 6:
                return InneractiveAdSpot.class;
            case 7:
                return InneractiveAdRequest.class;
            case 8:
                return InneractiveAdRenderer.class;
            case 9:
                return InneractiveMediationName.class;
            case 10:
                return IAConfigManager.class;
            case 11:
                return InneractiveContentController.class;
            case 12:
                return InneractiveUnitController.class;
            case 13:
                return InneractiveAdViewUnitController.class;
            case 14:
                return UnitDisplayType.class;
            case 15:
                return InneractiveUnitController.EventsListener.class;
            case 16:
                return R.class;
            case 17:
                return InneractiveFullscreenVideoContentController.class;
            case 18:
                return InneractiveFullscreenAdEventsListener.class;
            case 19:
                return VideoContentListener.class;
            case 20:
                return InneractiveInternalBrowserActivity.InternalBrowserListener.class;
            case 21:
                return Tap.class;
            case 22:
                return InneractiveFullscreenAdEventsListenerAdapter.class;
            case 23:
                return InneractiveFullscreenUnitController.class;
            case 24:
                return InneractiveAdViewVideoContentController.class;
            case 25:
                return InneractiveUnitController.EventsListenerAdapter.class;
            case 26:
                return VideoContentListenerAdapter.class;
            case 27:
                return IAMraidKit.class;
            case 28:
                return IAmraidWebViewController.class;
            case 29:
                return IAVideoKit.class;
            case 30:
                return ImpressionData.class;
            case 31:
                return IArichMediaVideoView.class;
            case 32:
                return IArichMediaVideoView.BaseVideoViewListener.class;
            case 33:
                return InneractiveFullscreenAdEventsListenerWithImpressionData.class;
            case 34:
                return InneractiveAdViewEventsListenerWithImpressionData.class;
            default:
                return null;
        }
    }

    public FyberAdapterRegistry(String name) {
        super(name);
    }
}
