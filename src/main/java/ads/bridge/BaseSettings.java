package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The SDK's settings that several config sections are built from (AdConfig3.init): the web client lookup's
// (ClientConfig), the reports' (ReportsConfig), and the value a config's string takes when it gives none (under
// VALUE_KEY, DEFAULT_VALUE without it).
public final class BaseSettings extends ClientConfig {
    public static final String VALUE_KEY = StringFog.decrypt("", "");
    public static final String DEFAULT_VALUE = StringFog.decrypt("", "");
}
