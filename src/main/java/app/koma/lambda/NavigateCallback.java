/*
 * Invokes the stored callback with a fixed value chosen by kind: explore for 0, an empty string
 * for 1, and null for any other kind, so the callback must accept null.
 */
package app.koma.lambda;

public final class NavigateCallback implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    public NavigateCallback(kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke("explore");
                return kotlin.Unit.INSTANCE;
            case 1: {
                this.callback.invoke("");
                return kotlin.Unit.INSTANCE;
            }
            default:
                this.callback.invoke(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
