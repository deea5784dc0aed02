package ads.bridge;

// The connection is back (FlagResetTask): the controller sends what it stored meanwhile.
public final class StorageFlushTask extends Task {
    public final EventDescriptor storage;
    public final CallContext callContext;

    public StorageFlushTask(EventDescriptor storage, CallContext callContext) {
        this.storage = storage;
        this.callContext = callContext;
    }

    @Override
    public final void execute() {
        AdSdkController.sendPendingEvents((AdSdkController) this.callContext.target);
    }
}
