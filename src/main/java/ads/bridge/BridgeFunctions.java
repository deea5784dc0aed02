/*
 * Static helper functions for the bridge, each reading its arguments by position from an ArrayList
 * through getArg. They compare strings, check base64, find the first regex match or all matches
 * over one pattern or a list, scan an object graph for string-typed items, and gunzip base64 text.
 * The regex helpers delegate to the inherited findMatch and findAllMatches. queryItems fills a
 * ScopeRegistry with query parameters and hands a QueryCollector to the service locator's
 * secondary FieldScanner.
 */
package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

public final class BridgeFunctions extends BridgeHandler {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /**
     * Reads two String arguments and returns the inherited compare result for them.
     */
    public static int compareStrings(ArrayList args) {
        return compare((String) getArg(args, 0, String.class), (String) getArg(args, 1, String.class));
    }

    /**
     * Reports whether argument 0 passes the inherited isBase64 check, the same check
     * decompressBase64 applies before decoding.
     */
    public static boolean isDecodable(ArrayList args) {
        return isBase64((String) getArg(args, 0, String.class));
    }

    /**
     * Returns the first match of argument 0 against argument 1, which may be one pattern string or
     * a list of patterns tried in order. It returns null when no pattern matches.
     */
    public static String findFirstMatch(ArrayList args) {
        String input = (String) getArg(args, 0, String.class);
        // The optional argument 2 becomes findMatch's first flag. When the list has only two
        // elements the flag defaults to true.
        boolean ignoreCase = args.size() > 2 ? ((Boolean) getArg(args, 2, Boolean.class)).booleanValue() : true;
        if (args.get(1) instanceof String) {
            return findMatch(ignoreCase, input, (String) getArg(args, 1, String.class));
        }
        // A non-string argument 1 must be a List. Wrapping it in a JSONArray lets optString turn
        // each element into text.
        JSONArray regexes = new JSONArray((Collection) getArg(args, 1, List.class));
        for (int i = 0; i < regexes.length(); i++) {
            String match = findMatch(ignoreCase, input, regexes.optString(i));
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    /**
     * Argument 0 is the root, argument 1 the list of targets and argument 2 an integer mode. The
     * result is built from the collector's HashSet, so duplicates collapse and no order is kept.
     */
    public static ArrayList queryItems(ArrayList args) {
        Object root = getArg(args, 0, Object.class);
        List targets = (List) getArg(args, 1, List.class);
        int mode = ((Integer) getArg(args, 2, Integer.class)).intValue();
        FieldScanner serviceRegistry = ServiceLocator.getInstance().secondary;
        StringFieldFilter callbackHandler = new StringFieldFilter();
        ScopeRegistry scopeRegistry = new ScopeRegistry(2);
        QueryParams params = (QueryParams) scopeRegistry.params;
        params.startIndex = -1;
        params.endIndex = -1;
        params.depth = -1;
        params.limit = -1;
        scopeRegistry.handler = callbackHandler;
        scopeRegistry.extra = null;
        params.targets = targets;
        params.mode = mode;
        params.resultType = StringFieldFilter.class;
        params.filter = null;
        QueryCollector collector = new QueryCollector(scopeRegistry);
        collector.collectAll = true;
        // Traversal starts at depth 0 from the root, with the collector receiving what the scanner
        // finds.
        serviceRegistry.traverse(root, collector, 0, null);
        return new ArrayList((HashSet) collector.results);
    }

    /**
     * Concatenates every match of each pattern in pattern order, keeping duplicates across
     * patterns. Unlike findFirstMatch, the flag passed to findAllMatches is always false and no
     * optional third argument is read.
     */
    public static ArrayList matchAll(ArrayList args) {
        String input = (String) getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            return findAllMatches(false, input, (String) getArg(args, 1, String.class));
        }
        JSONArray regexes = new JSONArray((Collection) getArg(args, 1, List.class));
        ArrayList results = new ArrayList();
        for (int i = 0; i < regexes.length(); i++) {
            results.addAll(findAllMatches(false, input, regexes.optString(i)));
        }
        return results;
    }

    /**
     * Decodes argument 0 from base64, gunzips it in memory and returns the text in the charset
     * named by a constant. It returns null for null input, on the main thread, for input that
     * fails isBase64, and on any failure while decoding.
     */
    public static String decompressBase64(ArrayList args) {
        String encoded = (String) getArg(args, 0, String.class);
        if (encoded != null) {
            Handler mainHandler = MainThreadRunner.mainHandler;
            // Decompression only runs off the main thread
            if (Looper.myLooper() != Looper.getMainLooper() && isBase64(encoded)) {
                try {
                    byte[] compressed = Base64.decode(encoded, Base64.DEFAULT);
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressed);
                    GZIPInputStream gzipStream = new GZIPInputStream(byteArrayInputStream);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The 8192-byte buffer is reused for each chunk. Every positive read count is
                    // copied to the output in full, and -1 marks the end of the stream.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = gzipStream.read(buffer, 0, buffer.length);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    gzipStream.close();
                    byteArrayInputStream.close();
                    return byteArrayOutputStream.toString(StringFog.decrypt("", ""));
                } catch (Throwable unused) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * kind is passed unchanged to BridgeHandler's constructor.
     */
    public BridgeFunctions(int kind) {
        super(kind);
    }
}
