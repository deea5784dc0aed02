/*
 * Keeps a device's PRO code and its server-side status in a preferences DataStore. A code is
 * created once, or replaced by redeemCode, which also wipes the cached status. refreshProStatus
 * sends the code with the device model and SDK level to the status endpoint. It writes the
 * returned expiry, sync time and update details back to the store, and proState reads them as
 * ProState.
 */
package app.catalog

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import app.ads.ProStatus
import app.ads.ProUtils
import app.net.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.security.MessageDigest

class ProRepository(
    private val context: Context
) {
    /**
     * Each read takes the current snapshot through toProState, so first() always reflects the
     * latest edit.
     */
    val proState: kotlinx.coroutines.flow.Flow<ProState> = context.proDataStore.data.map { prefs ->
        prefs.toProState()
    }

    suspend fun redeemCode(code: String) {
        // A code that normalizeCode rejects returns null and leaves the store untouched.
        val normalized = ProUtils.normalizeCode(code) ?: return

        context.proDataStore.edit { prefs ->
            prefs[PrefKeys.DEVICE_CODE_KEY] = normalized
            // Status fields belong to the previous code, so they are dropped before the new code
            // is checked.
            prefs.remove(PrefKeys.ACTIVE_UNTIL_MS_KEY)
            prefs.remove(PrefKeys.LAST_SYNCED_MS_KEY)
            prefs.remove(PrefKeys.LATEST_APK_VERSION_KEY)
            prefs.remove(PrefKeys.APK_DOWNLOAD_URL_KEY)
            prefs.remove(PrefKeys.APK_RELEASE_NOTES_KEY)
        }
        // The refresh result is not returned, so a failed check leaves the cleared fields empty.
        refreshProStatus()
    }

    suspend fun requestInviteRequest(email: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val trimmed = email.trim()
                require(trimmed.isNotEmpty()) { "Email wajib diisi." }
            }
        }
    }

    suspend fun saveCode(code: String) {
        val trimmed = code.trim()
        if (trimmed.isNotEmpty()) {
            context.proDataStore.edit { prefs ->
                prefs[PrefKeys.DEVICE_CODE_KEY] = trimmed
            }
        }
    }

    /**
     * Example: "Google" plus "Pixel 7" gives "Google Pixel 7", while "samsung" plus "Samsung SM-X"
     * keeps only the model, since it already starts with the maker. Output is capped at 80
     * characters.
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER.orEmpty().trim()
        val model = Build.MODEL.orEmpty().trim()
        
        if (manufacturer.isEmpty()) return model.take(80)
        if (model.isEmpty()) return manufacturer.take(80)
        
        return if (model.startsWith(manufacturer, ignoreCase = true)) {
            model.take(80)
        } else {
            "$manufacturer $model".take(80)
        }
    }

    suspend fun getOrCreateDeviceCode(): String {
        val current = proState.first().deviceCode
        if (current.isNotBlank()) return current

        // A failure to read the ID becomes null, which sends the code down the random path.
        val androidId = runCatching {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        }.getOrNull()

        val packageName = context.packageName
        val normalizedAndroidId = androidId?.trim()?.lowercase().orEmpty()
        // Derive a stable code from the package name and Android ID; fall back to a random one.
        val deterministicCode = (if (normalizedAndroidId.length < 8 || normalizedAndroidId == "9774d56d682e549c") {
            // IDs shorter than 8 characters, or equal to the listed constant, are not used for the
            // fingerprint.
            null
        } else {
            val fingerprint = MessageDigest.getInstance("SHA-256")
                .digest("$packageName:$normalizedAndroidId".toByteArray(Charsets.UTF_8))
            buildString {
                append("KOMA-")
                // Each of the first 5 digest bytes is masked to 0..255, then taken modulo 32 to
                // pick from the 32-letter alphabet. For example, byte -3 becomes 253, which gives
                // index 29 and the letter 'X'. Because 256 divides evenly by 32, every letter is
                // equally likely.
                repeat(5) { index ->
                    append("23456789ABCDEFGHJKLMNPQRSTUVWXYZ"[(fingerprint[index].toInt() and 0xFF) % 32])
                }
            }
        }) ?: buildString {
            // The fallback uses the same prefix and alphabet, so both paths produce codes of the
            // same shape.
            append("KOMA-")
            repeat(5) {
                append("23456789ABCDEFGHJKLMNPQRSTUVWXYZ"[ProUtils.random.nextInt(32)])
            }
        }

        // A code is written only if none exists, so a code saved by a concurrent caller is kept.
        context.proDataStore.edit { prefs ->
            if (prefs[PrefKeys.DEVICE_CODE_KEY].isNullOrBlank()) {
                prefs[PrefKeys.DEVICE_CODE_KEY] = deterministicCode
            }
        }
        // The return value is read back from the store rather than taken from deterministicCode,
        // so it matches whatever was kept.
        return proState.first().deviceCode
    }

    suspend fun requestProState(code: String): Result<String> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val trimmed = code.trim()
                require(trimmed.isNotEmpty()) { "Gagal mendaftarkan perangkat." }
                trimmed
            }
        }
    }

    suspend fun refreshProStatus(): Result<ProStatus> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val currentCode = getOrCreateDeviceCode()
                // Each query value is URL-encoded, so spaces in a model name such as "Google Pixel
                // 7" cannot break the query string.
                val encodedCode = URLEncoder.encode(currentCode, "UTF-8")
                val encodedVersion = URLEncoder.encode("1.2.4", "UTF-8")
                val encodedDeviceModel = URLEncoder.encode(getDeviceModel(), "UTF-8")
                val url = "https://pro-service.example/api/pro/status?code=$encodedCode&v=$encodedVersion&model=$encodedDeviceModel&sdk=${Build.VERSION.SDK_INT}"

                val response = ApiClient.get(url)
                val status = ProUtils.parseProStatus(response)

                if (status.valid) {
                    context.proDataStore.edit { prefs ->
                        val until = status.activeUntil
                        if (until != null) {
                            prefs[PrefKeys.ACTIVE_UNTIL_MS_KEY] = until
                        } else {
                            prefs.remove(PrefKeys.ACTIVE_UNTIL_MS_KEY)
                        }
                        prefs[PrefKeys.LAST_SYNCED_MS_KEY] = System.currentTimeMillis()
                        // Missing update fields are stored as empty strings, not removed.
                        prefs[PrefKeys.LATEST_APK_VERSION_KEY] = status.latestApkVersion.orEmpty()
                        prefs[PrefKeys.APK_DOWNLOAD_URL_KEY] = status.apkDownloadUrl.orEmpty()
                        prefs[PrefKeys.APK_RELEASE_NOTES_KEY] = status.apkReleaseNotes.orEmpty()
                    }
                    status
                } else {
                    // runCatching turns this throw into Result.failure, which carries the server's
                    // message when one is present.
                    throw IllegalStateException(status.error ?: "Gagal memeriksa status PRO.")
                }
            }
        }
    }
}
