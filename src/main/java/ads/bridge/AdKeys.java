/*
 * Holds string keys, each decoded once by StringFog.decrypt when the class initialises and shared
 * through static fields.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;
import java.util.Set;

// Keys of the SDK's event payloads and bridge data; hidden like the SDK's other strings.
public abstract class AdKeys {
    // the events after which the event reporter's dispatcher stops (DeferredCleanupTask)
    public static final Set<String> cleanupKeys = Collections.singleton(StringFog.decrypt("", ""));
    /**
     * Each value is the result of a method call, so none is a compile-time constant. Other classes
     * read the field at run time rather than inlining it, and none of these keys can serve as a
     * switch case label. The values differ between runs only if decrypt does.
     */
    public static final String CONSENT_STATE = StringFog.decrypt("", "");
    public static final String DATA = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_DEFAULT = StringFog.decrypt("", "");
    public static final String KEY_ENABLED = StringFog.decrypt("", "");
    public static final String KEY_EXTRA = StringFog.decrypt("", "");
    public static final String KEY_ID = StringFog.decrypt("", "");
    public static final String KEY_METADATA = StringFog.decrypt("", "");
    public static final String KEY_NAME = StringFog.decrypt("", "");
    public static final String KEY_SOURCE = StringFog.decrypt("", "");
    public static final String KEY_TIMESTAMP = StringFog.decrypt("", "");
    public static final String KEY_TYPE = StringFog.decrypt("", "");
    public static final String KEY_VALUE = StringFog.decrypt("", "");
    public static final String PAUSE_EVENT = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String RESUME_EVENT = StringFog.decrypt("", "");
    public static final String SESSION_TOKEN = StringFog.decrypt("", "");
    public static final String TAGS = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String TIME_KEY = StringFog.decrypt("", "");
    public static final String TYPE = StringFog.decrypt("", "");
    public static final String URL = StringFog.decrypt("", "");
    public static final String USER_ID = StringFog.decrypt("", "");
    public static final String VALUE = StringFog.decrypt("", "");
    public static final String VIEW_KEY = StringFog.decrypt("", "");
    public static final String WINDOW_ATTACHED = StringFog.decrypt("", "");
}
