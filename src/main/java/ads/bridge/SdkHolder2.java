package ads.bridge;

// Holds the SDK's request verifier once it is set up; null until then, and requests then go unencrypted.
// INSTANCE and verifierHolder name the same holder.
public final class SdkHolder2 {
    public static final SdkHolder2 INSTANCE = new SdkHolder2();
    public static final SdkHolder2 verifierHolder = INSTANCE;

    public volatile QualityVerifier verifier;
}
