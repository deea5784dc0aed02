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
