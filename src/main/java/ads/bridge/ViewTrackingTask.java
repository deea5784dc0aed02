package ads.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Takip edilen view listesini verilen view listesiyle eşitleyen işlem.
 * Listede henüz olmayan view'ları WeakReference olarak ekler ve her biri için
 * ana iş parçacığına bir bildirim gönderir. Yeni listede bulunmayan view'ları
 * takipten çıkarır ve onlar için de ana iş parçacığına bildirim gönderir.
 */
public final class ViewTrackingTask extends Task {

    public final NodeGuard owner;
    public final ArrayList<View> views;

    public ViewTrackingTask(NodeGuard owner,
                            ArrayList<View> views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public final void refreshViews() {
        ArrayList<WeakReference<View>> previous = owner.owner.views;
        Rect rect = ViewBounds.rect;

        Set<View> newlyTracked = Collections.newSetFromMap(new IdentityHashMap<>());
        newlyTracked.addAll(views);

        // Yeni listede bulunmayan veya toplanmış view'ları takipten çıkar.
        ArrayList<View> detached = new ArrayList<>();
        Iterator<WeakReference<View>> iter = previous.iterator();
        while (iter.hasNext()) {
            View v = iter.next().get();
            if (v != null && newlyTracked.contains(v)) continue;
            iter.remove();
            if (v != null) detached.add(v);
        }

        // Henüz takip edilmeyen view'ları ekle ve bildir
        for (View v : views) {
            ArrayList<WeakReference<View>> current = owner.owner.views;
            boolean present = false;
            for (WeakReference<View> wr : current) {
                if (wr.get() == v) {
                    present = true;
                    break;
                }
            }
            if (present) continue;
            owner.owner.views.add(new WeakReference<>(v));
            MainThreadRunner.runOnMainThread(new ViewListenerNotifier(this, v));
        }

        // Takipten çıkan view'lar için bildirim
        for (View v : detached) {
            MainThreadRunner.runOnMainThread(new ViewAttachDispatcher(this, v));
        }
    }
}
