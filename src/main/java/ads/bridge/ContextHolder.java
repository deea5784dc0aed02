package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder {
    // String decryption calls whose results are discarded
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ContextHolder(Context applicationContext) {
        applicationContext.getApplicationContext();
    }
}
