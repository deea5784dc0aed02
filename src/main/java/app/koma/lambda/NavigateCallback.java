/*
 * Invokes the stored callback with a fixed value chosen by kind: explore for 0, an empty string
 * for 1, and null for any other kind, so the callback must accept null.
 */
package app.koma.lambda;

public final class NavigateCallback implements B4.a_2 {
    public final int kind;
    public final B4.c_2 callback;

    public NavigateCallback(B4.c_2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.callback.invoke("explore");
                return n4.q_2.a;
            case 1: {
                this.callback.invoke("");
                return n4.q_2.a;
            }
            default:
                this.callback.invoke(null);
                return n4.q_2.a;
        }
    }
}
