/*
 * Defines the shared preference keys for the update check (download URL, release notes, latest and
 * dismissed versions), for the device code, and for the last-sync and active-until times.
 * PrefStoreTask writes the device-code and dismissed-version keys.
 */
package app.catalog;

public abstract class PrefKeys {
    public static final t1.e_2 APK_DOWNLOAD_URL_KEY = new t1.e_2("apk_download_url");

    public static final t1.e_2 APK_RELEASE_NOTES_KEY = new t1.e_2("apk_release_notes");

    public static final t1.e_2 DEVICE_CODE_KEY = new t1.e_2("device_code");

    public static final t1.e_2 DISMISSED_UPDATE_VERSION_KEY = new t1.e_2("dismissed_update_version");

    public static final t1.e_2 LAST_SYNCED_MS_KEY = new t1.e_2("last_synced_ms");

    public static final t1.e_2 LATEST_APK_VERSION_KEY = new t1.e_2("latest_apk_version");

    public static final t1.e_2 ACTIVE_UNTIL_MS_KEY = new t1.e_2("active_until_ms");
}
