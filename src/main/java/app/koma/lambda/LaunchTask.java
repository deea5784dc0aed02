/*
 * invoke builds a ContentItem from the app and query and passes it, with the stored M4.z_2 and 3,
 * to M4.B_2.z, always returning n4.q_2.a. Kind 0 gives the ContentItem a last argument of 1, while
 * every other kind gives it 0.
 */
package app.koma.lambda;

import com.prinodor.reader.KomaApp;

public final class LaunchTask implements B4.a_2 {
    public final int kind;
    public final M4.z_2 scope;
    public final KomaApp app;
    public final String query;

    public LaunchTask(M4.z_2 scope, KomaApp app, String query, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.app = app;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ContentItem item = new ContentItem(this.app, query, null, 1);
                M4.B_2.z(scope, null, null, item, 3);
                return n4.q_2.a;
            default:
                ContentItem contentItem = new ContentItem(this.app, query, null, 0);
                M4.B_2.z(scope, null, null, contentItem, 3);
                return n4.q_2.a;
        }
    }
}
