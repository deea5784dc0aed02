/*
 * Discovers initializer classes listed in a metadata Bundle and builds each one once, dependencies
 * first, inside a process-wide singleton. getInstance creates the single instance on first use.
 * registerComponents scans the bundle, then calls initialize on every discovered class. initialize
 * works depth-first through each Initializer's dependencies, keeping a set of the classes on the
 * current path to detect cycles. It caches every created result in instances, so repeated requests
 * and shared dependencies reuse the same object.
 */
package app.init;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.tracing.Trace;

public final class ComponentInitializer {

    /**
     * Holds the application context rather than the context passed in, so the long-lived singleton
     * does not keep an activity or service alive.
     */
    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each initializer class to the object its create returned; a class present here is never
     * constructed again.
     */
    public final HashMap instances;
    public static volatile ComponentInitializer instance;
    public static final Object lock = new Object();

    public ComponentInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.instances = new HashMap();
    }

    public static ComponentInitializer getInstance(Context context) {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built instance, and the second check inside the lock stops two threads from both
        // constructing one. Later calls ignore their context argument.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void registerComponents(Bundle bundle) {
        // Only bundle keys whose string value equals this resource string are treated as class
        // names.
        String marker = this.appContext.getString(androidx.startup.R.string.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by all top-level initialize calls of this pass;
                // each successful initialize removes its class again.
                HashSet initializing = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                // Metadata entries whose value matches the marker string name initializer classes
                while (it.hasNext()) {
                    String key = it.next();
                    if (marker.equals(bundle.getString(key, null))) {
                        Class<?> candidate = Class.forName(key);
                        // Classes that are not Initializer subtypes are skipped without error,
                        // while a key naming a class that cannot be loaded throws
                        // ClassNotFoundException, wrapped below.
                        if (Initializer.class.isAssignableFrom(candidate)) {
                            this.discovered.add(candidate);
                        }
                    }
                }
                // Iterates every discovered class, including ones found by earlier calls; those
                // already in instances just return their cached object.
                Iterator it2 = this.discovered.iterator();
                while (it2.hasNext()) {
                    initialize((Class) it2.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached object for cls, creating it first if needed. Example: if A depends on B
     * and B depends on C, initialize(A) adds A to the path set and recurses to B, then C. It
     * creates C, then B, then A, removing each from the set once created. If C instead listed A,
     * the nested call for A would find A in the set and throw.
     */
    public final Object initialize(Class cls, HashSet initializing) {
        boolean traceEnabled = Trace.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Classes still being initialized on the current path; meeting one again means a cycle
            if (initializing.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            synchronized (lock) {
                if (!this.instances.containsKey(cls)) {
                    initializing.add(cls);
                    try {
                        // Needs a no-argument constructor. Any failure here, in dependencies or in
                        // create, including a cycle exception from a nested call, is wrapped in
                        // StartupException by the catch below.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                // Dependencies already built are skipped; the rest are built now, so
                                // by the time create runs they are all in instances.
                                if (!this.instances.containsKey(dependency)) {
                                    initialize(dependency, initializing);
                                }
                            }
                        }
                        Object created = initializer.create(this.appContext);
                        // The class leaves the path set only once create has returned; if anything
                        // throws, it stays in the set.
                        initializing.remove(cls);
                        this.instances.put(cls, created);
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                }
                return this.instances.get(cls);
            }
        } finally {
            Trace.endSection();
        }
    }
}
