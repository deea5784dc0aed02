package ads.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's encrypted key-value store (values in SecurePrefs, encrypted with an AesCipher keyed to the app) and its
// background handler. Its callers also use it to hold a target object (ReportPostTask hands itself on this way,
// SegmentDataTask reads the controller).
public final class ValueStore {
    public static Handler backgroundHandler;

    public Object target;
    public SecurePrefs prefs;
    public AesCipher cipher;

    public static Handler getBackgroundHandler() {
        synchronized (ValueStore.class) {
            if (backgroundHandler == null) {
                HandlerThread thread = new HandlerThread(StringFog.decrypt("", ""));
                thread.start();
                backgroundHandler = new Handler(thread.getLooper());
            }
            return backgroundHandler;
        }
    }

    public ValueStore(Object target) {
        this.target = target;
    }

    public ValueStore(Context context, String databaseName, String password) {
        Context appContext = context.getApplicationContext();
        this.prefs = new SecurePrefs(appContext, databaseName);
        this.cipher = new AesCipher(ErrorLogger.KEY_SEED, appContext.getPackageName(), AppSignature.get(appContext), password);
    }

    // null when nothing is stored or the table can't be read; "" when the stored value doesn't decrypt
    public final String readValue(String key) {
        try {
            String stored = this.prefs.read(key);
            if (stored == null || TextUtils.isEmpty(stored)) {
                return stored;
            }
            try {
                return this.cipher.decrypt(stored);
            } catch (SdkException e) {
                return "";
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public final void deleteEntry(String key) {
        try {
            synchronized (this.prefs) {
                this.prefs.database.delete(SecurePrefs.TABLE, SecurePrefs.KEY_CLAUSE, new String[]{key});
            }
        } catch (Throwable ignored) {
        }
    }

    public final void writeValue(String key, String value) {
        try {
            this.prefs.write(key, this.cipher.encrypt(value));
        } catch (Throwable ignored) {
        }
    }
}
