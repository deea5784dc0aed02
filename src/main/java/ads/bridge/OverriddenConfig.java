package ads.bridge;

// A fallback request whose answer the config says to fetch from another address (OverrideSettings, TaskRunner).
public final class OverriddenConfig extends FallbackConfig {
    public final String override;

    public OverriddenConfig(String zoneId, String sessionKey, String override) {
        super(zoneId, sessionKey);
        this.override = override;
    }

    @Override
    public final String getUrl(String fetchKey) {
        return this.override;
    }

    @Override
    public final AdRequest copyWithSession(String sessionKey) {
        return new OverriddenConfig(this.adUnit, sessionKey, this.override);
    }
}
