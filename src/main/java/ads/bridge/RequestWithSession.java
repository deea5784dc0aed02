package ads.bridge;

// A request of the ad loader whose session key is the config's (AdLoader.resolveRequest renews it with the config's
// key).
public abstract class RequestWithSession extends AdRequest {
    public RequestWithSession(String adUnit, String type, String sessionKey, String version) {
        super(adUnit, type, sessionKey, version);
    }

    public abstract AdRequest copyWithSession(String sessionKey);
}
