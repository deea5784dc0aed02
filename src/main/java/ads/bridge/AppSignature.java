package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.security.MessageDigest;

// The app's signing-certificate fingerprint, part of the key of the SDK's value cipher (SdkInitTask; TargetWrapper.kt
// calls it DeviceInfo.fingerprint). The digest's name is hidden like the SDK's other strings.
public abstract class AppSignature {
    public static String get(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            MessageDigest digest = MessageDigest.getInstance(StringFog.decrypt("", ""));
            for (Signature signature : signatures) {
                digest.update(signature.toByteArray());
            }
            return ErrorLogger.encode(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }
}
