// The PRO status that ProUtils.parseProStatus reads from the status server's JSON answer.
package app.ads
data class ProStatus(val valid: Boolean, val active: Boolean, val activeUntil: Long?, val remainingDays: Int, val error: String?, val latestApkVersion: String?, val apkDownloadUrl: String?, val apkReleaseNotes: String?)
