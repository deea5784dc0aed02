/*
 * Handles view attach and detach callbacks whose behavior depends on kind: 0 treats target as a
 * WebViewScanner, and any other value treats it as an OverlayManager. For kind 0, attaching adds
 * the scanner's shared layout listener to the view and records it in pendingViews; detaching
 * undoes both. For other kinds, attaching tears down all overlays when SdkManager reports stopped.
 * Otherwise it picks a container view and hands it to OverlayManager.attachOverlay.
 */
package ads.bridge;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.Iterator;

public final class ViewAttachListener
        implements TermService {

    /**
     * Cast according to kind; a target of the wrong type throws ClassCastException on the first
     * callback.
     */
    public final Object target;

    public final int kind;

    public ViewAttachListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private void onViewAttached(View view) {
    }

    @Override
    public final void onViewDetached(View view) {
        // Detach does nothing for kinds other than 0.
        switch (kind) {
            case 0: {
                WebViewScanner scanner = (WebViewScanner) this.target;
                view.removeOnLayoutChangeListener(scanner.layoutChangeListener);
                scanner.pendingViews.remove(view);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                WebViewScanner scanner = (WebViewScanner) this.target;
                view.addOnLayoutChangeListener(scanner.layoutChangeListener);
                // Keyed by the view, so the detach path removes the same entry it adds here.
                scanner.pendingViews.put(view, scanner.layoutChangeListener);
                return;
            }
            default: {
                SdkManager sdkManager = SdkManager.getInstance();
                boolean stopped;
                synchronized (sdkManager) {
                    stopped = sdkManager.stopped;
                }
                // The stopped flag is read under SdkManager's lock. When it is set, every overlay
                // container is removed from its parent, the map is cleared, and the listener is
                // unregistered and nulled, all under the manager's lock. A null listener makes
                // later calls do nothing, and no new overlay is attached.
                if (stopped) {
                    OverlayManager fold = (OverlayManager) this.target;
                    synchronized (fold) {
                        if (fold.listener != null) {
                            Iterator i = fold.overlays.keySet().iterator();
                            while (i.hasNext()) {
                                ViewGroup parent = (ViewGroup) i.next();
                                ViewParent viewParent = parent.getParent();
                                if (viewParent instanceof ViewGroup) {
                                    ((ViewGroup) viewParent).removeView(parent);
                                }
                            }
                            fold.overlays.clear();
                            ListenerRegistry.getInstance().unregister(fold.listener);
                            fold.listener = null;
                        }
                    }
                    return;
                }
                // Views that are not ViewGroups are ignored.
                if (view instanceof ViewGroup) {
                    ViewGroup root = (ViewGroup) view;
                    if (view.getContext() instanceof Activity) {
                        Activity activity = (Activity) view.getContext();
                        ViewGroup contentContainer = activity.findViewById(android.R.id.content);
                        // Tracing the climb: if content sits directly under the attached root,
                        // content is used. For a chain content → A → B → root, the result is A,
                        // the child of the view just below root. If root is never reached, the
                        // topmost ViewGroup above content is used.
                        if (contentContainer != null) {
                            ViewGroup resolved = contentContainer;
                            // Walk up from the content view towards the attached root view
                            while (true) {
                                ViewParent viewParent = contentContainer.getParent();
                                if (viewParent == root) {
                                    if (resolved != contentContainer) {
                                        root = resolved;
                                        break;
                                    }
                                } else if (viewParent instanceof ViewGroup) {
                                    resolved = contentContainer;
                                    contentContainer = (ViewGroup) viewParent;
                                    continue;
                                }
                                root = contentContainer;
                                break;
                            }
                        }
                    }
                    OverlayManager overlayManager = (OverlayManager) this.target;
                    // The chosen container is passed with a mode-0 ViewLayoutListener bound to the
                    // same manager and container.
                    OverlayManager.attachOverlay(overlayManager, root,
                            new ViewLayoutListener(0, overlayManager, root));
                }
                return;
            }
        }
    }
}
