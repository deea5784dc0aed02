/*
 * Packs many unrelated suspend jobs into one function object: a private integer kind picks the
 * routine that invoke runs, and the four captured slots (savedValue, firstArg, secondArg,
 * thirdArg) are cast to whatever that routine expects. The public constructors only fill those
 * slots in different orders, so each caller must pair the right kind number with the right
 * argument positions, or a cast fails with ClassCastException when the task runs. Routines cover
 * the favourite update check and the settings actions (PRO status, cache sizes and clearing). The
 * other kinds (0–5, 7, 8, 12–21) are in SuspendTaskUnbuiltKinds.kt, out of the build.
 */
package app.favorites.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableLongState
import app.catalog.BackupManager
import app.catalog.CacheUsageTask
import app.catalog.FavoriteRepository
import app.catalog.ProRepository
import app.catalog.ProState
import app.settings.ColorSet
import app.settings.ColorSet.setBusy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend block whose work is chosen by [taskKind]; the captured arguments
 * mean different things for each kind.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask private constructor(
    private val taskKind: Int,
    private var savedValue: Any?,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * General form that fills all four slots; here the kind comes last, while the primary
     * constructor takes it first.
     */
    constructor(savedValue: Any?, firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskKind: Int) :
        this(taskKind, savedValue, firstArg, secondArg, thirdArg)

    /**
     * Same as the general form, with savedValue left null.
     */
    constructor(firstArg: Any?, secondArg: Any?, thirdArg: Any?, taskKind: Int) :
        this(taskKind, null, firstArg, secondArg, thirdArg)

    /**
     * Leaves both savedValue and firstArg null, so it only suits kinds that read just secondArg
     * and thirdArg.
     */
    constructor(secondArg: Any?, thirdArg: Any?, taskKind: Int) :
        this(taskKind, null, null, secondArg, thirdArg)

    /**
     * Any kind other than 6, 9 or 10 runs clearImageCache, so an unknown kind is not rejected here and
     * only fails later when its slots are cast.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (taskKind) {
        6 -> checkFavoriteUpdates()
        9 -> refreshProAndCache()
        10 -> checkPro()
        else -> clearImageCache()
    }

    /**
     * Turns checking on and clears the old message before asking the repository. A count above
     * zero gives the found message, and zero or below gives the up-to-date one. Any other thrown
     * error gives the connection message, while cancellation is passed on. Checking is turned off
     * in every case.
     */
    private suspend fun checkFavoriteUpdates(): Any? {
        val checking = firstArg as MutableState<Boolean>
        val message = secondArg as MutableState<String?>
        checking.value = true
        message.value = null
        val result = runCatching { (thirdArg as FavoriteRepository).countFavoriteUpdates(true) }
        if (result.isSuccess) {
            val count = result.getOrThrow()
            message.value = if (count > 0) {
                "Ditemukan $count komik favorit dengan chapter baru!"
            } else {
                "Semua komik favorit sudah paling baru."
            }
        }
        // A result is either a success or a failure, so only one of the two message branches runs.
        val error = result.exceptionOrNull()
        if (error is CancellationException) {
            checking.value = false
            throw error
        }
        if (error != null) {
            message.value = "Gagal cek update. Periksa koneksi."
        }
        checking.value = false
        return Unit
    }

    /**
     * The cache sizes are recomputed only after sync returns, so an exception from sync skips the
     * refresh.
     */
    private suspend fun refreshProAndCache(): Any? {
        (savedValue as ProRepository).refreshProStatus()
        ColorSet.runBackupTask(firstArg as BackupManager, secondArg as MutableLongState, thirdArg as MutableLongState)
        return Unit
    }

    /**
     * Sets busy and asks for the status. The message then shows either the days left or that the
     * current code has no active plan, or on a failed result the error text. Busy is cleared
     * afterwards.
     */
    private suspend fun checkPro(): Any? {
        val message = thirdArg as MutableState<String>
        val busy = firstArg as MutableState<Boolean>
        setBusy(busy, true)
        val result = (savedValue as ProRepository).refreshProStatus()
        val codeState = secondArg as State<ProState>
        if (result.isSuccess) {
            val status = result.getOrThrow()
            message.value = if (status.active) {
                "PRO aktif (${status.remainingDays} hari tersisa)."
            } else {
                "Kode ${codeState.value.deviceCode} belum memiliki paket PRO aktif."
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            message.value = "Gagal cek PRO: " + error.message
        }
        setBusy(busy, false)
        return Unit
    }

    /**
     * Clears the cache on Dispatchers.IO. The size refresh and the success message run after
     * withContext returns, back on the caller's context.
     */
    private suspend fun clearImageCache(): Any? {
        val cache = savedValue as BackupManager
        withContext(Dispatchers.IO, CacheUsageTask(cache, null, 0) as suspend CoroutineScope.() -> Any?)
        ColorSet.runBackupTask(cache, firstArg as MutableLongState, secondArg as MutableLongState)
        (thirdArg as MutableState<String>).value = "Cache gambar berhasil dibersihkan."
        return Unit
    }

}
