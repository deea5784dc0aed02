package ads.bridge;

// A unit of the SDK's work, posted to a handler or run in place (see MainThreadRunner). Subclasses put their work in
// one of the hooks below, whichever name they give it; run() calls them in turn and logs what the work throws,
// so a failing task never takes down the thread that runs it. executeChecked is the hook of work that declares what
// it throws.
public abstract class Task implements Runnable {
    @Override
    public void run() {
        try {
            execute();
            perform();
            runDeferred();
            notifyListeners();
            refreshViews();
            executeChecked();
        } catch (Throwable error) {
            onError(error);
        }
    }

    public void execute() {
    }

    public void perform() {
    }

    public void runDeferred() {
    }

    public void notifyListeners() {
    }

    public void refreshViews() {
    }

    public void executeChecked() throws Exception {
    }

    public void onError(Throwable error) {
        Log2.logError(getClass().getSimpleName(), String.valueOf(error.getMessage()), error, false);
    }
}
