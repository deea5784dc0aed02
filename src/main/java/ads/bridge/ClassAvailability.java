/*
 * Builds a fixed, read-only registry from chained string keys to lists of NamedSource objects when
 * the class loads, and checks whether a source's target class can be loaded. The static block runs
 * three chains. Each chain starts from its own seed key and threads that key through
 * BridgeHandler.register calls. The last key returned is then mapped to one or two source
 * instances. isAvailable turns any failure while resolving a class into false, either through the
 * source's own lookup or through Class.forName by name.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class ClassAvailability {

    public static final String tag =
            StringFog.decrypt("", "");
    public static final List<String> names = Arrays.asList(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""));
    public static final Map<String, List<NamedSource>> registry;

    static {
        // The map is a LinkedHashMap, so the registry iterates its entries in the order the three
        // chains insert them.
        LinkedHashMap map = new LinkedHashMap<>();
        // Her register çağrısı haritayı ve önceki anahtarı alıp yeni bir anahtar döndürür;
        // zincirin son anahtarı ilgili kaynak listesine eşlenir.
        String key = StringFog.decrypt("", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        // The value returned by the ninth register call becomes the key here, so changing the
        // number of calls in a chain changes which key receives the source list.
        map.put(BridgeHandler.register(new NamedSource[]{}, map, key, "", ""),
                Arrays.asList(new NamedSource[]{new FirstEntrySource()}));

        // Reassigning key restarts the chain from a new seed, so the second chain does not build
        // on the first chain's last key.
        key = StringFog.decrypt("", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        map.put(BridgeHandler.register(new NamedSource[]{}, map, key, "", ""),
                Arrays.asList(new NamedSource[]{new SecondEntrySource()}));

        // The third chain is shorter (six calls plus a final one), and its key maps to two sources
        // instead of one.
        key = StringFog.decrypt("", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        key = BridgeHandler.register(new NamedSource[]{}, map, key, "", "");
        // The two sources keep this list order: the lead source first, then the second.
        map.put(BridgeHandler.register(new NamedSource[]{}, map, key, "", ""),
                Arrays.asList(new NamedSource[]{new ThirdEntryLeadSource(), new ThirdEntrySecondSource()}));

        // Wrapping the map stops callers from changing the registry, and the local map is never
        // exposed.
        registry = Collections.unmodifiableMap(map);
    }

    // Kaynağın hedef sınıfının yüklenebilir olup olmadığını denetler.
    public static boolean isAvailable(NamedSource source) {
        // Any Throwable is caught below, including ClassNotFoundException, LinkageError,
        // ExceptionInInitializerError and a NullPointerException from a null source, and each of
        // these yields false.
        try {
            // On this branch the source resolves its own target class; reaching the return without
            // an exception counts as available.
            if (!BridgeHandler.class.getName().equals("")) {
                source.getTargetClass();
            } else {
                String className = source.getSourceName();
                AdConfig3 active = ConfigHolder.getInstance();
                JSONObject cfg;
                // The config JSON is read under the holder's monitor, the same way EventReporter
                // takes its snapshot.
                synchronized (active) {
                    cfg = (JSONObject) active.data;
                }
                // A missing config, or a flag that is absent or false, falls through to the
                // initializing lookup below.
                if (cfg != null && cfg.optBoolean(active.nameKey, false)) {
                    // Passing false with this class's loader only loads the class and does not run
                    // its static initializers.
                    Class.forName(className, false,
                            ClassAvailability.class.getClassLoader());
                    return true;
                }
                // The one-argument form uses the caller's loader and initializes the class, so a
                // failing static initializer also gives false.
                Class.forName(className);
            }
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
