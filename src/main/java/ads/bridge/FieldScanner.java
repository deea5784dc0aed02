package ads.bridge;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

// The SDK's field scanner: searches the objects reachable from a target through their fields (and the elements of
// collections, maps and arrays) for a value a filter accepts (ScopeRegistry: the filter, the names of the fields to
// read, how deep to go and which objects to read the fields of). An activity below the target is not entered, nor
// are static fields read.
public final class FieldScanner {
    public static final String TAG = StringFog.decrypt("", "");

    // The first candidate the request's filter accepts, or null
    public final Candidate analyzeObject(Object target, ScopeRegistry request) {
        long start = System.currentTimeMillis();
        QueryCollector state = new QueryCollector(request);
        Candidate found = traverse(target, state, 0, null);
        Log2.debug(TAG, (found != null ? StringFog.decrypt("", "") : StringFog.decrypt("", ""))
                + (System.currentTimeMillis() - start) + " " + state.visited.size());
        return found;
    }

    // Reads the fields of target at depth (reached through parent); with collectAll, every match goes to the state's
    // results
    public final Candidate traverse(Object target, QueryCollector state, int depth, Candidate parent) {
        ScopeRegistry request = state.request;
        if (target == null || depth == request.maxDepth() || state.visited.contains(target)
                || (depth > 0 && target instanceof Activity)) {
            return null;
        }
        state.visited.add(target);
        Candidate found = null;
        try {
            for (Field field : fieldsOf(target.getClass(), request)) {
                Candidate match;
                try {
                    field.setAccessible(true);
                    match = search(new MemberRef(field, target, null, parent), state, depth);
                } catch (RuntimeException inaccessible) {
                    continue;
                }
                if (match != null) {
                    if (!state.collectAll) {
                        return match;
                    }
                    found = match;
                }
            }
        } catch (Throwable error) {
            Log2.logError(TAG, TAG, String.valueOf(error.getMessage()), error, null, false);
        }
        return found;
    }

    public final Candidate search(Candidate node, QueryCollector state, int depth) {
        ScopeRegistry request = state.request;
        Object value = node.value();
        if (value != null && (state.visited.contains(value) || state.matched.contains(value))) {
            return null;
        }
        if (depth >= request.matchFromDepth()) {
            boolean matches;
            try {
                matches = request.searchFilter().matches(node);
            } catch (Exception error) {
                matches = false;
            }
            if (matches) {
                if (state.collectAll) {
                    state.results.add(node);
                    if (value != null) {
                        state.matched.add(value);
                    }
                }
                return node;
            }
        }
        if (value == null) {
            return null;
        }
        List deepTypes = request.deepTypes();
        if (value instanceof WeakReference) {
            Object referent = ((WeakReference) value).get();
            if (referent != null && depth >= request.weakReferencesFromDepth()
                    && ReflectionHelper.isVisibleFrom(referent.getClass(), deepTypes)) {
                return traverse(referent, state, depth + 1, node);
            }
            return null;
        }
        if (ReflectionHelper.isVisibleFrom(value.getClass(), deepTypes)) {
            return traverse(value, state, depth + 1, node);
        }
        if (depth < request.itemsFromDepth()) {
            return null;
        }
        List items = itemsOf(value);
        if (items == null) {
            return null;
        }
        state.visited.add(value);
        Candidate found = null;
        for (Object item : items) {
            Candidate match = search(new MemberRef(null, value, item, node), state, depth);
            if (match != null) {
                if (!state.collectAll) {
                    return match;
                }
                found = match;
            }
        }
        return found;
    }

    // The fields read off an object of that class: those the request names (of the class and its superclasses), or
    // the class's own and its superclasses' up to the request's number of them
    public static Field[] fieldsOf(Class type, ScopeRegistry request) {
        List names = request.fieldNames();
        ArrayList fields = new ArrayList();
        int levels = names != null ? -1 : request.superclassLevels();
        int level = 0;
        for (Class current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && (names == null || names.contains(field.getName()))) {
                    fields.add(field);
                }
            }
            if (level++ == levels) {
                break;
            }
        }
        return (Field[]) fields.toArray(new Field[0]);
    }

    // The elements of a collection, the values and keys of a map, the items of an array; null for anything else
    public static List itemsOf(Object value) {
        if (value instanceof Collection) {
            return new ArrayList((Collection) value);
        }
        if (value instanceof Map) {
            ArrayList items = new ArrayList(((Map) value).values());
            items.addAll(((Map) value).keySet());
            return items;
        }
        if (value.getClass().isArray()) {
            int length = Array.getLength(value);
            Object[] items = new Object[length];
            for (int i = 0; i < length; i++) {
                items[i] = Array.get(value, i);
            }
            return Arrays.asList(items);
        }
        return null;
    }
}
