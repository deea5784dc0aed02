/*
 * A Task wrapper whose run invokes the held ReportPostTask on the thread that runs this task.
 */
package ads.bridge;

public final class RunnableTask extends Task {
    public final ReportPostTask action;

    public RunnableTask(ReportPostTask reportPostTask) {
        this.action = reportPostTask;
    }

    @Override  // engine.Task
    public final void run() {
        this.action.run();
    }
}
