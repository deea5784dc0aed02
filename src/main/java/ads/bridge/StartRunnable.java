package ads.bridge;

// After the holder's lifecycle handler is registered (StartTask): its per-frame callbacks start.
public final class StartRunnable extends Task {
    public final StartTask source;

    public StartRunnable(StartTask source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        HandlerHolder.refresh(this.source.source.owner);
    }
}
