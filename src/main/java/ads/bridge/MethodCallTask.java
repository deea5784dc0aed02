/*
 * Defers a single write: when performed, it passes the stored method name and argument to the
 * ValueStore's writeValue, all three fixed when the task is built.
 */
package ads.bridge;

public final class MethodCallTask extends Task {
    public final ValueStore target;
    public final String methodName;
    public final String argument;

    public MethodCallTask(ValueStore target, String methodName, String argument) {
        super();
        this.target = target;
        this.methodName = methodName;
        this.argument = argument;
    }

    @Override
    public final void perform() {
        String methodName = this.methodName;
        String argument = this.argument;
        ValueStore valueStore = this.target;
        valueStore.writeValue(methodName, argument);
    }
}
