package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The result of the request verifier's checks (QualityVerifier.runChecks) taken when the config first asks for
// verification (specData), which later checks must match, and whether one of them did not.
public final class VerifyState {
    public static final String TAG = StringFog.decrypt("", "");
    public static final VerifyState INSTANCE = new VerifyState();
    public volatile SpecData specData;
    public volatile boolean failed;
}
