/*
 * Holds an immutable snapshot of the stored PRO data.
 */
package app.catalog

data class ProState(
    val deviceCode: String = "",
    val activeUntilMs: Long? = null,
    val lastSyncedAtMs: Long = 0L,
    val latestApkVersion: String? = null,
    val apkDownloadUrl: String? = null,
    val apkReleaseNotes: String? = null,
    val dismissedUpdateVersion: String? = null
) {
    /**
     * Recomputed against the clock on each access. A null expiry means the device is never active.
     */
    val isActive: Boolean
        get() = activeUntilMs != null && activeUntilMs > System.currentTimeMillis()
}

/** The stored PRO data as one snapshot; missing entries take ProState's defaults. */
fun androidx.datastore.preferences.core.Preferences.toProState(): ProState = ProState(
    deviceCode = this[PrefKeys.DEVICE_CODE_KEY].orEmpty(),
    activeUntilMs = this[PrefKeys.ACTIVE_UNTIL_MS_KEY],
    lastSyncedAtMs = this[PrefKeys.LAST_SYNCED_MS_KEY] ?: 0L,
    latestApkVersion = this[PrefKeys.LATEST_APK_VERSION_KEY],
    apkDownloadUrl = this[PrefKeys.APK_DOWNLOAD_URL_KEY],
    apkReleaseNotes = this[PrefKeys.APK_RELEASE_NOTES_KEY],
    dismissedUpdateVersion = this[PrefKeys.DISMISSED_UPDATE_VERSION_KEY],
)
