package ads.bridge;

// The stage of an ad in the SDK's log of ad states (AdStateLogger): not asked for yet, requested, loaded, then the
// stages that are logged: two that log at info level (PLAIN, PLAIN_WITH_AD_ID) and the one that logs a warning with
// the reason (UNLABELED, which AdStateTask names ENDED); IDLE and COMPLETED let a new request start. AdStatus is
// another name for it.
public enum Callback implements AdStatus {
    INITIAL,
    PENDING,
    READY,
    PLAIN,
    PLAIN_WITH_AD_ID,
    UNLABELED,
    IDLE,
    COMPLETED;

    public static final Callback ENDED = UNLABELED;
}
