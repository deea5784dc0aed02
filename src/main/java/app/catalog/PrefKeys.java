/*
 * Defines the shared preference keys for the update check (download URL, release notes, latest and
 * dismissed versions), for the device code, and for the last-sync and active-until times.
 * PrefStoreTask writes the device-code and dismissed-version keys.
 */
package app.catalog;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public abstract class PrefKeys {
    public static final Preferences.Key<String> APK_DOWNLOAD_URL_KEY = PreferencesKeys.stringKey("apk_download_url");

    public static final Preferences.Key<String> APK_RELEASE_NOTES_KEY = PreferencesKeys.stringKey("apk_release_notes");

    public static final Preferences.Key<String> DEVICE_CODE_KEY = PreferencesKeys.stringKey("device_code");

    public static final Preferences.Key<String> DISMISSED_UPDATE_VERSION_KEY = PreferencesKeys.stringKey("dismissed_update_version");

    public static final Preferences.Key<Long> LAST_SYNCED_MS_KEY = PreferencesKeys.longKey("last_synced_ms");

    public static final Preferences.Key<String> LATEST_APK_VERSION_KEY = PreferencesKeys.stringKey("latest_apk_version");

    public static final Preferences.Key<Long> ACTIVE_UNTIL_MS_KEY = PreferencesKeys.longKey("active_until_ms");
}
