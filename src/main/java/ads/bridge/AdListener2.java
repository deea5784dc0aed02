package ads.bridge;

// Why an ad failed, as the log of ad states (AdStateLogger.describeStage) explains it: no reason, a version or format
// the network's adapter does not support, the failure the adapter reported, a deferred load, an init error.
public enum AdListener2 {
    NONE,
    UNSUPPORTED_VERSION,
    DEFAULT,
    DEFERRED,
    INIT_ERROR
}
