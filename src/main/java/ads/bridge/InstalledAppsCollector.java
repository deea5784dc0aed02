/*
 * Checks which packages from three fixed lists are installed and turns the result into a
 * ResultSnapshot. Each list is filtered through the PackageManager, and a non-empty result adds
 * that group's code: 40, 41 or 42. All three filtered lists are also written into one JSON string.
 * The snapshot's first value is true only when no package from any group was found.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class InstalledAppsCollector implements NamedAdapterSource {
    public static final String[] packageGroupA = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    public static final String[] packageGroupB = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    public static final String[] packageGroupC = {StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};
    /**
     * Used only to get the PackageManager for the lookups.
     */
    public final Context context;

    public InstalledAppsCollector(final Context context) {
        this.context = context;
    }

    @Override
    public final ResultSnapshot getAdapter() {
        final ArrayList<Integer> adapters = new ArrayList<>();
        final ArrayList<String> filterInstalled = this.filterInstalled(packageGroupA);
        if (!filterInstalled.isEmpty()) {
            adapters.add(40);
        }
        final ArrayList<String> filterInstalled2 = this.filterInstalled(packageGroupB);
        if (!filterInstalled2.isEmpty()) {
            adapters.add(41);
        }
        final ArrayList<String> filterInstalled3 = this.filterInstalled(packageGroupC);
        if (!filterInstalled3.isEmpty()) {
            adapters.add(42);
        }
        // If building the JSON throws, a fixed fallback string is used instead, and the group
        // codes found above are still returned.
        String string;
        try {
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringFog.decrypt("", ""), new JSONArray(filterInstalled));
            jsonObject.put(StringFog.decrypt("", ""), new JSONArray(filterInstalled2));
            jsonObject.put(StringFog.decrypt("", ""), new JSONArray(filterInstalled3));
            string = jsonObject.toString();
        } catch (Exception ex) {
            string = StringFog.decrypt("", "");
        }
        // For example, a device with one package from group B only gives the codes [41], a false
        // flag, and JSON in which the other two arrays are empty.
        return new ResultSnapshot(adapters.isEmpty(), adapters, string, null);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    /**
     * Keeps the input order and drops each name whose lookup throws NameNotFoundException or
     * SecurityException, so a refused lookup counts as not installed. An empty array gives an
     * empty list.
     */
    public final ArrayList<String> filterInstalled(String[] array) {
        final PackageManager packageManager = this.context.getPackageManager();
        final ArrayList<String> list = new ArrayList<String>();
        final String[] array2 = array;
        for (int length = array2.length, i = 0; i < length; ++i) {
            final String s = array2[i];
            try {
                // Flag 0 asks for no extra details, because only whether the call succeeds matters
                // here.
                packageManager.getPackageInfo(s, 0);
                list.add(s);
            } catch (PackageManager.NameNotFoundException ex) {

            } catch (SecurityException ex2) { }
        }
        return list;
    }
}
