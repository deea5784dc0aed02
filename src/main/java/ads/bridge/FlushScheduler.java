package ads.bridge;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import parsing.MethodReference;

import org.json.JSONObject;

/**
 * Ana iş parçacığına bağlı bir Handler tutar. {@link #flush(boolean)} çağrıldığında
 * bekleyen mesajları temizler, AdManager durumunu JSON'a yazar ve raporlama işini
 * arka plana gönderir. {@code flushPending} true olduktan sonra tekrar çalışmaz.
 */
public class FlushScheduler {

    public static final String logTag = StringFog.decrypt("", "");

    public long intervalMillis;
    public int maxRetries;
    public int retryCount;
    public boolean enabled;
    public boolean paused;
    public Handler handler;
    public boolean initialized;
    public boolean flushPending; // flush bir kez çalıştıysa true
    public volatile int flushCount;

    public final Clock clock;
    public final MethodReference config;
    public volatile long lastFlushTime;
    public final CallContext sink;
    public boolean sending;

    public FlushScheduler(CallContext sink,
                          MethodReference config,
                          Clock clock) {
        this.sink = sink;
        this.config = config;
        this.clock = clock;

        handler = new Handler(Looper.getMainLooper());
    }

    public final void flush(boolean flag) {
        // Flush henüz çalışmadıysa ve Handler mevcutsa devam eder.
        if (flushPending || handler == null) {
            return;
        }

        SdkManager mgr = SdkManager.getInstance();
        synchronized (mgr) {
            boolean busy = mgr.busy;
            if (busy) {
                return;
            }
        }

        flushPending = true;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        AdManager adMgr = (AdManager) sink.data;
        adMgr.getClass();

        // Durum JSON'unu oluştur.
        JSONObject state = new JSONObject();
        try {
            String stateKey = StringFog.decrypt("", "");
            Object current = adMgr.getState();
            state.put(stateKey, current);
        } catch (Exception ignored) {
        }

        // Durum verisiyle raporlama işini arka plana gönder
        MainThreadRunner.postToBackground(
                new TaskWrapper(
                        new ReportTask4(this, state,
                                flag, intervalMillis, retryCount)));
    }
}
