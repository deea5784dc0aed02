package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ContextHolder implements Clock {
    // String decryption calls whose results are discarded
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ContextHolder(Context applicationContext) {
        applicationContext.getApplicationContext();
    }

    // The app's context as a session scheduler's clock (AdCacheInitTask); the kind says which role
    public ContextHolder(Context applicationContext, int kind) {
        this(applicationContext);
    }

    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
