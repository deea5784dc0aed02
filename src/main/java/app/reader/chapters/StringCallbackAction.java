/*
 * Zero-argument action that passes a stored string to a one-argument callback.
 */
package app.reader.chapters;

public final class StringCallbackAction implements B4.a_2 {
    public final int kind;
    public final B4.c_2 callback;
    public final String text;

    public StringCallbackAction(B4.c_2 callback, String text) {
        this.kind = 0;
        this.callback = callback;
        this.text = text;
    }

    /**
     * The argument order selects kind 1: new StringCallbackAction("x", cb) calls cb only when text
     * is non-null, while kind 0 calls it even with null.
     */
    public StringCallbackAction(String text, B4.c_2 callback) {
        this.kind = 1;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {

        switch(this.kind) {

            case 0:
                this.callback.invoke(this.text);
                break;

            default:

                if(text != null) {
                    this.callback.invoke(text);
                }
                break;

        }

        return n4.q_2.a;
    }


}
