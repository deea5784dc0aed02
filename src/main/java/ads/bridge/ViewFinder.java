/*
 * Searches Android view hierarchies for views of a given class and adds the matches to a
 * caller-supplied list. The search can be narrowed by a set of view ids, a class-name prefix and a
 * set of excluded class names. collectViewsInActivity first tries one view id, then climbs from
 * the activity's content view to its topmost ViewGroup ancestor and walks the whole tree with
 * collectViews, which tests each child with matchesView. findActivity goes the other way, from a
 * view to the Activity that hosts it.
 */
package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFinder {
    public static final Rect bounds;

    /**
     * A depth-first walk over children only, so the starting view itself is never tested. A match
     * ends this level when firstOnly is set; otherwise the match's own subtree is searched only
     * when searchInMatches is true. Children that do not match are always descended into.
     */
    public static void collectViews(View current, Class type, String classPrefix, boolean firstOnly, boolean searchInMatches, List ids, List excludedClasses, ArrayList results) {
        if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childAt = group.getChildAt(i);
                if (matchesView(childAt, type, classPrefix, ids, excludedClasses)) {
                    results.add(childAt);
                    if (firstOnly) {
                        return;
                    }
                    if (searchInMatches) {
                        collectViews(childAt, type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
                    }
                } else {
                    collectViews(childAt, type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
                    // A nested call may have returned after its first match, so this level stops
                    // as well once results is non-empty and firstOnly is set. This also fires when
                    // results already held entries before the search began.
                    if (results != null && results.size() > 0 && firstOnly) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Climbs parents until it reaches the view with the android content id or a view whose parent
     * is not a View. It then unwraps that view's Context through ContextWrapper base contexts
     * until it finds an Activity.
     */
    public static Activity findActivity(View container) {
        if (container != null) {
            View activityView = container;
            // Climb up to the content view (or the topmost view parent)
            while (activityView.getId() != android.R.id.content && (activityView.getParent() instanceof View)) {
                activityView = (View) activityView.getParent();
            }
            Context context = activityView.getContext();
            // An Activity is itself a ContextWrapper, so it is checked before unwrapping; a plain
            // Context that is not a wrapper ends the loop.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Fallback: looks in the given view's own subtree for a content view whose Context is
            // directly an Activity, and returns null if there is none.
            View contentView = container.findViewById(android.R.id.content);
            if (contentView != null && (contentView.getContext() instanceof Activity)) {
                return (Activity) contentView.getContext();
            }
            return null;
        }
        return null;
    }

    public static void collectViewsInActivity(Activity activity, Class type, int viewId, String classPrefix, boolean firstOnly, boolean searchInMatches, ArrayList ids, List excludedClasses, ArrayList results) {
        // A viewId of -1 skips the targeted lookup.
        if (viewId != -1) {
            View view = activity.findViewById(viewId);
            // isInstance is false for null, so a missing view is never added, and collectViews
            // ignores a null view because it is not a ViewGroup.
            if (type.isInstance(view)) {
                results.add(view);
                if (firstOnly) {
                    return;
                }
            }
            collectViews(view, type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
            if (results.size() > 0 && firstOnly) {
                return;
            }
        }
        // collectViewsUpward starts from the topmost ancestor of the content view, so views
        // outside the content area are searched as well.
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {
            collectViewsUpward(root, type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
        }
    }

    /**
     * Recurses up to the first view whose parent is null or not a ViewGroup, then runs
     * collectViews from that root.
     */
    public static void collectViewsUpward(View current, Class type, String classPrefix, boolean firstOnly, boolean searchInMatches, List ids, List excludedClasses, ArrayList results) {
        if (current.getParent() == null || !(current.getParent() instanceof ViewGroup)) {
            collectViews(current, type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
        } else {
            collectViewsUpward((View) current.getParent(), type, classPrefix, firstOnly, searchInMatches, ids, excludedClasses, results);
        }
    }

    public static boolean matchesView(View view, Class type, String classPrefix, List ids, List excludedClasses) {
        // A view matches only if it is an instance of type, its id is in ids when ids is
        // non-empty, its class name is not in excludedClasses, and that name starts with
        // classPrefix when one is given. Null or empty filters are not applied. For example, with
        // ids [5], a view with id 7 fails even when its class matches.
        return (!type.isInstance(view) || ((ids != null && !ids.isEmpty() && !ids.contains(Integer.valueOf(view.getId()))) || (excludedClasses != null && excludedClasses.contains(view.getClass().getName())) || (classPrefix != null && !view.getClass().getName().startsWith(classPrefix)))) ? false : true;
    }

    static {
        StringFog.decrypt("", "");
        bounds = new Rect();
    }
}
