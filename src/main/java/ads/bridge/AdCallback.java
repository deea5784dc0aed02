package ads.bridge;

// Told when a fetch of the ad loader (AdLoader, FetchTask) brings an answer other than the one stored for it.
public interface AdCallback {
    void onChanged(String value);
}
