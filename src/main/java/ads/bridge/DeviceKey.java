package ads.bridge;

import android.content.Context;
import android.provider.Settings;

// The device's key as the SDK's controller and ad manager know the device (the platform's Android id; empty when it
// can't be read).
public final class DeviceKey {
    public static String get(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id != null ? id : "";
        } catch (Throwable error) {
            return "";
        }
    }
}
