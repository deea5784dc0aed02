package ads.bridge;

import android.os.Handler;
import android.text.TextUtils;

import app.backup.ResourceTheme;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Olayları tekrar ve örnekleme kontrolünden geçirip AdSdkController'a ileten sınıf.
 *
 * Akış:
 *   1. sessionKey + ayraç + eventName anahtarı daha önce görüldüyse ve forceSend false ise,
 *      yapılandırmadaki bayrak izin vermedikçe olay atlanır.
 *   2. Test modunda değilse 0–100 arası rastgele değer yapılandırmadaki eşikle
 *      (varsayılan 5) kıyaslanır; eşiğin altında kalmazsa olay atlanır.
 *   3. Kabul edilen olay JSON'a yazılır, kayıtlı her EventObserver ek alanlar ekleyebilir.
 *   4. Sonuç AdSdkController.trackEvent ile iletilir.
 */
public final class EventReporter {

    public static final String logTag =
            StringFog.decrypt("", "");
    public static final String secondConstant =
            StringFog.decrypt("", "");
    public static final String thirdConstant =
            StringFog.decrypt("", "");
    public static final String fourthConstant =
            StringFog.decrypt("", "");
    public static final String fifthConstant =
            StringFog.decrypt("", "");
    public static final String sixthConstant =
            StringFog.decrypt("", "");
    public static final String seventhConstant =
            StringFog.decrypt("", "");
    public static final String eighthConstant =
            StringFog.decrypt("", "");

    public ForwardingAdListener listener;
    public final Handler handler;
    public final AdSdkController sink;
    // the controller as the ad store's reports reach it (ReportTask4), and the session scheduler that stops after
    // the session's last events (DeferredCleanupTask)
    public final AdSdkController client;
    public ReportDispatcher dispatcher;

    // Daha önce görülen anahtarlar: sessionKey + ayraç + eventName
    public final HashSet<String> sentKeys = new HashSet<>();
    public final HashSet<EventObserver> observers = new HashSet<>();

    public EventReporter(Handler handler, AdSdkController sink) {
        this.sink = sink;
        this.client = sink;
        this.handler = handler;
    }

    /**
     * Belirli bir olayı, tekrar kontrolü ve örnekleme sonrasında iletir.
     *
     * @param type bucket/kategori adı.
     * @param eventName olay adı.
     * @param sessionKey oturum kimliği.
     * @param source olayın kaynağı; boşsa eklenmez.
     * @param payload olaya eklenecek ek alanlar.
     * @param forceSend true ise {@code this.sentKeys} kontrolü atlanır (tekrarlanmasına izin verilir).
     */
    public final void report(String type, String eventName, String sessionKey,
                             String source, JSONObject payload, boolean forceSend) {
        synchronized (sentKeys) {
            String fingerprint =
                    sessionKey + StringFog.decrypt("", "") + eventName;
            if (sentKeys.contains(fingerprint) && !forceSend) {
                ResourceTheme ct = ConfigHolder.getInstance();
                JSONObject config;
                synchronized (ct) {
                    config = (JSONObject) ct.data;
                }
                if (!config.optBoolean(
                        StringFog.decrypt("", ""), false)) {
                    return;
                }
            }
            sentKeys.add(fingerprint);
        }

        // Örnekleme kararı: 0-100 arası rastgele değer eşikle kıyaslanır.
        double roll = Math.random() * 100.0;
        boolean pass = false;
        if (!ConfigHolder.getInstance().testMode) {
            ResourceTheme ct = ConfigHolder.getInstance();
            JSONObject config;
            synchronized (ct) {
                config = (JSONObject) ct.data;
            }
            double threshold = config.optDouble(
                    StringFog.decrypt("", ""), 5.0);
            pass = roll < threshold;
        } else {
            pass = true;
        }
        if (!pass) {
            Log2.logDebug(logTag,
                    StringFog.decrypt(
                            "",
                            ""));
            return;
        }

        JSONObject eventObj = new JSONObject();
        try {
            eventObj.put(StringFog.decrypt("", ""), type);
            eventObj.put(StringFog.decrypt("", ""), eventName);
            eventObj.put(StringFog.decrypt("", ""), sessionKey);
            if (!TextUtils.isEmpty(source)) {
                eventObj.put(StringFog.decrypt("", ""), source);
            }
            if (payload != null) {
                JsonUtils.mergeInto(eventObj, payload, false);
            }
        } catch (JSONException e) {
            Log2.logError(
                    AdSdkController.LOG_TAG,
                    AdSdkController.LOG_TAG,
                    StringFog.decrypt(
                            "",
                            ""), e,
                    null,
                    false);
        }

        String bucket = StringFog.decrypt("", "");
        for (EventObserver obs : new HashSet<>(observers)) {
            JSONObject extras = obs.getExtras(bucket, eventObj);
            if (extras != null) {
                JsonUtils.mergeInto(eventObj, extras, false);
            }
        }

        sink.trackEvent(StringFog.decrypt("", ""), eventObj, null, null);
    }
}
