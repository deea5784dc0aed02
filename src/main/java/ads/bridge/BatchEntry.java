/*
 * Holds the fields of one batch entry and renders them as a single string: path, unique name, key
 * and delay, each pair split by a hidden separator, then an optional extra after another
 * separator.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

// One entry of a BatchRequest (its path, unique name, key, delay and an optional extra), written out by toString.
public final class BatchEntry {
    public final String path;
    public final String uniqueName;
    public final String key;
    public final int maxDelaySeconds;
    public final String extra;

    public BatchEntry(String path, String uniqueName, String key, int maxDelaySeconds, String extra) {
        this.path = path;
        this.uniqueName = uniqueName;
        this.key = key;
        this.maxDelaySeconds = maxDelaySeconds;
        this.extra = extra;
    }

    @Override
    public String toString() {
        // The four fixed fields always appear in this order, and the text is finished through
        // ErrorLogger.build.
        String text = ErrorLogger.build("", "", new StringBuilder().append(this.path).append(StringFog.decrypt("", ""))
            .append(this.uniqueName).append(StringFog.decrypt("", "")).append(this.key)
            .append(StringFog.decrypt("", "")).append(this.maxDelaySeconds));
        // With no extra, the text ends at the delay, so entries with and without an extra differ
        // only in that tail.
        if (this.extra != null) {
            return ErrorLogger.build("", "", new StringBuilder(text).append(StringFog.decrypt("", "")).append(this.extra));
        }
        return text;
    }
}
