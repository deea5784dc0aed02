package ads.bridge;

// What the SDK's init report (ReportTask) reads of the SDK: its state (sdkManager), whether a session is on and its id,
// and whether the controller's session is to be reset once the report is out (a start of an SDK already started).
public class ReportState {
    public final SdkManager sdkManager;
    public volatile boolean sessionActive;
    public volatile String sessionId;
    public volatile boolean resetPending;

    public ReportState(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }
}
