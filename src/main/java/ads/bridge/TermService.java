package ads.bridge;

import android.view.View;

// A listener of the app's root views (ListenerRegistry): told when one is attached to a window or detached.
// refresh is the name the view tracking gives the attach.
public interface TermService {
    void onViewAttachedToWindow(View view);

    void onViewDetached(View view);

    default void refresh(View view) {
        onViewAttachedToWindow(view);
    }
}
