/*
 * Helpers that compare a remote version string with the fixed current "1.2.4", check codes against
 * a single pattern, and turn a JSON status response into a ProStatus. None of them keeps state
 * between calls.
 */
package app.ads

import org.json.JSONObject
import java.security.SecureRandom
import java.util.Locale
import kotlin.math.ceil

/**
 * Utility fungsi: komparasi versi, normalisasi kode, dan parsing status PRO.
 */
object ProUtils {
    val random = SecureRandom()
    /**
     * Matches KOMA- followed by 4 to 12 upper-case letters or digits. normalizeCode trims and
     * uppercases the input first, so " koma-ab12 " also passes as KOMA-AB12.
     */
    private val codePattern = Regex("^KOMA-[A-Z0-9]{4,12}$")

    fun isNewerVersion(remote: String?): Boolean {
        val remoteValue = remote?.trim().orEmpty()
        if (remoteValue.isEmpty()) return false
        val current = parseVersion("1.2.4")
        val target = parseVersion(remoteValue)
        // Missing parts count as 0, and at least three parts are compared. For example, "1.3"
        // becomes [1, 3, 0] against [1, 2, 4], the second part decides, and the result is true;
        // equal versions give false.
        val max = maxOf(current.size, target.size, 3)
        for (index in 0 until max) {
            val cur = current.getOrElse(index) { 0 }
            val tar = target.getOrElse(index) { 0 }
            if (cur != tar) return tar > cur
        }
        return false
    }

    fun parseVersion(value: String): ArrayList<Int> {
        return value
            .trim()
            .removePrefix("v")
            .removePrefix("V")
            .split(".")
            .mapTo(ArrayList()) { segment ->
                val digits = segment.takeWhile { it.isDigit() }
                // Only the leading digits of each part count. "v1.10.3-beta" gives [1, 10, 3], and
                // a part with no leading digit, such as "x", gives 0.
                digits.toIntOrNull() ?: 0
            }
    }

    fun normalizeCode(input: String?): String? {
        val value = input?.trim()?.uppercase(Locale.ROOT).orEmpty()
        return if (codePattern.matches(value)) value else null
    }

    fun parseProStatus(raw: String): ProStatus {
        val now = System.currentTimeMillis()
        // JSONObject throws JSONException for text that is not a JSON object, and that exception
        // passes out of this method.
        val json = JSONObject(raw.trim())
        if (!json.optBoolean("ok", false)) {
            return ProStatus(
                valid = false,
                active = false,
                activeUntil = null,
                remainingDays = 0,
                error = json.optString("error", "Permintaan status PRO gagal."),
                latestApkVersion = null,
                apkDownloadUrl = null,
                apkReleaseNotes = null,
            )
        }
        val activeUntil =
            if (json.has("activeUntil") && !json.isNull("activeUntil")) {
                val ts = json.optLong("activeUntil", 0)
                // A timestamp of 0 or below is treated the same as a missing one.
                if (ts > 0) ts else null
            } else {
                null
            }
        // A past activeUntil makes the status inactive even when the response says active. With no
        // activeUntil, the flag alone decides.
        val active = json.optBoolean("active", false) && (activeUntil == null || activeUntil > now)
        val remaining =
            if (active && activeUntil != null) {
                val diff = activeUntil - now
                // Days are rounded up, so 1.5 days left gives 2. A remainingDays value in the
                // response overrides this count; without it, the count is at least 1.
                val days = ceil(diff / (24.0 * 60 * 60 * 1000)).toInt()
                json.optInt("remainingDays", days.coerceAtLeast(1))
            } else {
                0
            }
        val latest = json.optString("latestApkVersion", "").takeIf { it.isNotEmpty() }
        val downloadUrl = json.optString("apkDownloadUrl", "").takeIf { it.isNotEmpty() }
        val notes = json.optString("apkReleaseNotes", "").takeIf { it.isNotEmpty() }
        return ProStatus(
            valid = true,
            active = active,
            activeUntil = activeUntil,
            remainingDays = remaining,
            error = null,
            latestApkVersion = latest,
            apkDownloadUrl = downloadUrl,
            apkReleaseNotes = notes,
        )
    }
}
