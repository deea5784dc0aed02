/*
 * Builds a work request from a tag and a work name. The four-argument form also appends one
 * BatchEntry to the inherited items list, built from a joined path, the unique name, a joined key
 * and the maximum delay.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class BatchRequest extends WorkRequestBuilder {
    public BatchRequest(String tag, String workName, String uniqueName, int maxDelaySeconds) {
        super(tag, workName);
        // The key is assembled from the inherited prefix and suffix fields, so this entry is built
        // only after super(tag, workName) has run.
        BatchEntry entry = new BatchEntry(ErrorLogger.joinPath("", "", new StringBuilder().append(tag), workName), uniqueName, ErrorLogger.joinKey("", "", new StringBuilder().append(StringFog.decrypt("", "")).append((String) this.prefix).append(StringFog.decrypt("", "")).append((String) this.suffix)), maxDelaySeconds, null);
        ((ArrayList) this.items).add(entry);
    }

    public BatchRequest(String tag, String workName) {
        super(tag, workName);
    }
}
