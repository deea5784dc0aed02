package ads.bridge;

// The remote config's rule for one ad unit (AdUnitConfig, from AdConfig3.getAdUnitRules) as the event filter of
// ActivityLifecycleListener reads it: whether it applies to an app.
public interface AdUnitRule {
    boolean appliesTo(String appId);
}
