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

    public static int compareStrings(ArrayList arrayList) {
        return compare((String) getArg(arrayList, 0, String.class), (String) getArg(arrayList, 1, String.class));
    }

    public static boolean isDecodable(ArrayList arrayList) {
        return isBase64((String) getArg(arrayList, 0, String.class));
    }

    public static String findFirstMatch(ArrayList arrayList) {
        String input = (String) getArg(arrayList, 0, String.class);
        boolean option = arrayList.size() > 2 ? ((Boolean) getArg(arrayList, 2, Boolean.class)).booleanValue() : true;
        if (arrayList.get(1) instanceof String) {
            return findMatch(option, input, (String) getArg(arrayList, 1, String.class));
        }
        JSONArray jSONArray = new JSONArray((Collection) getArg(arrayList, 1, List.class));
        for (int i = 0; i < jSONArray.length(); i++) {
            String match = findMatch(option, input, jSONArray.optString(i));
            if (match != null) {
                return match;
            }
        }
        return null;
    }

    public static ArrayList queryItems(ArrayList arrayList) {
        Object root = getArg(arrayList, 0, Object.class);
        List list = (List) getArg(arrayList, 1, List.class);
        int intValue = ((Integer) getArg(arrayList, 2, Integer.class)).intValue();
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
        params.targets = list;
        params.mode = intValue;
        params.resultType = StringFieldFilter.class;
        params.filter = null;
        QueryCollector collector = new QueryCollector(scopeRegistry);
        collector.collectAll = true;
        serviceRegistry.traverse(root, collector, 0, null);
        return new ArrayList((HashSet) collector.results);
    }

    public static ArrayList matchAll(ArrayList arrayList) {
        String input = (String) getArg(arrayList, 0, String.class);
        if (arrayList.get(1) instanceof String) {
            return findAllMatches(false, input, (String) getArg(arrayList, 1, String.class));
        }
        JSONArray jSONArray = new JSONArray((Collection) getArg(arrayList, 1, List.class));
        ArrayList results = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            results.addAll(findAllMatches(false, input, jSONArray.optString(i)));
        }
        return results;
    }

    public static String decompressBase64(ArrayList arrayList) {
        String str = (String) getArg(arrayList, 0, String.class);
        if (str != null) {
            Handler mainHandler = MainThreadRunner.mainHandler;
            // Decompression only runs off the main thread
            if (Looper.myLooper() != Looper.getMainLooper() && isBase64(str)) {
                try {
                    byte[] compressed = Base64.decode(str, Base64.DEFAULT);
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(compressed);
                    GZIPInputStream gzipStream = new GZIPInputStream(byteArrayInputStream);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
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

    public BridgeFunctions(int i) {
        super(i);
    }
}
