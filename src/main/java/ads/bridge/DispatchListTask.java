/*
 * When executed, hands its stored list of tasks to the owner's dispatcher, passing the list as
 * given.
 */
package ads.bridge;

import java.util.ArrayList;

public final class DispatchListTask extends Task {
    public final TaskHolder owner;
    public final ArrayList tasks;

    public DispatchListTask(TaskHolder taskHolder, ArrayList arrayList) {
        this.owner = taskHolder;
        this.tasks = arrayList;
    }

    @Override // ads.bridge.Task
    public final void execute() {
        this.owner.dispatcher.dispatch(this.tasks);
    }
}
