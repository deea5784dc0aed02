package ads.bridge;

// A task told once the SDK's networks have been asked to start (InitTask2 runs it; InitStarter runs it at once when
// they already were): the init report (ReportPostTask) is its one kind.
public abstract class InitCallback extends Task {
}
