package ads.bridge;

// The name AdMobAdapter gives the Google Mobile Ads bridge for the SDKs that report no VersionInfo: AdNetworkAdapter.
public final class LegacyAdapter extends AdNetworkAdapter {
    public LegacyAdapter(String name) {
        super(name);
    }
}
