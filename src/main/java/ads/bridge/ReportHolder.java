package ads.bridge;

// What an ad store reports through (AdStore.holder, ReportTask4): the SDK's state (core), whose event logger sends
// to the controller.
public final class ReportHolder {
    public final SdkManager core;

    public ReportHolder(SdkManager core) {
        this.core = core;
    }
}
