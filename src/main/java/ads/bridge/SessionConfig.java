package ads.bridge;

import app.backup.ResourceTheme;

// The session section of the remote config, built from the SDK's settings (BaseSettings).
public final class SessionConfig extends ResourceTheme {
    public SessionConfig(BaseSettings settings) {
        super(0);
        this.settings = settings;
    }
}
