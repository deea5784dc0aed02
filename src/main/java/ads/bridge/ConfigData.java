package ads.bridge;

// A page template the SDK renders into web views, with the texts put in place of its two markers.
public final class ConfigData {
    public String template;
    public String replacement;
    public String alternateReplacement;
}
