package ads.bridge;

import java.util.List;

// The tracking options of an ad view or activity tracker, as a tracker config read from JSON (AdInfo, AdConfigData)
// sets them: the type of what is tracked, its tokens and items, and whether it is on, checked, reported, required,
// strict, inherited, exclusive and persistent.
public class BaseConfig {
    public String type;
    public List tokens;
    public List items;
    public boolean checked;
    public boolean enabled = true;
    public boolean reported;
    public boolean required;
    public boolean strict;
    public boolean inherited;
    public boolean exclusive;
    public boolean persistent;

    // The options of an ad view tracker (AdViewTracker): a state per target, the web view's hash as the metadata, the
    // script to inject (script, when scriptEnabled; again on each load with reinjectScript) and the URL prefixes it
    // follows, whether page loads are reported (ready), whether views are looked for at all (trackingEnabled), a layout
    // listener kept even when views were found (alwaysObserveLayout), and attaching them on the main thread
    public boolean trackPerTarget;
    public boolean useWebViewHash;
    public boolean scriptEnabled;
    public String script;
    public List urlPrefixes;
    public boolean reinjectScript;
    public boolean ready;
    public boolean trackingEnabled;
    public boolean alwaysObserveLayout;
    public boolean attachOnMainThread;
}
