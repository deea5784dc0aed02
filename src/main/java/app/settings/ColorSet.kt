/*
 * The settings screen root. Content lays out the cards built from the screen's pieces: appearance
 * and reader cards (SettingsSectionContent), update interval and notification permission, cache
 * sizes and clearing, JSON backup and restore through the document picker, the PRO device code
 * with its claim/restore dialogs and status check, the ad status line and the app-update check.
 */
package app.settings

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import android.content.pm.PackageManager
import android.os.Build
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CleaningServices
import androidx.compose.material.icons.rounded.Restore
import androidx.compose.material.icons.rounded.Upload
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.ads.AdManager
import app.ads.ProUtils
import app.catalog.BackupManager
import app.catalog.CacheUsageTask
import app.catalog.ProRepository
import app.catalog.ProState
import app.favorites.tasks.SuspendTask
import app.koma.lambda.AppRootContent
import app.koma.lambda.OpenLinkAction
import com.prinodor.reader.data.local.preferences.UserPreferences
import com.prinodor.reader.data.local.preferences.UserPreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reader.ui.NotificationPermissionHandler

@Suppress("UNCHECKED_CAST")
object ColorSet {
    /**
     * Writing the state's value triggers recomposition of every composable that reads it, such as
     * a button whose enabled flag depends on the same state.
     */
    @JvmStatic fun setBusy(state: MutableState<Boolean>, busy: Boolean) { state.value = busy }

    /** Measures the image cache and the downloads folder off the main thread. */
    @JvmStatic suspend fun runBackupTask(manager: BackupManager, imageCacheSize: MutableLongState, downloadsSize: MutableLongState) {
        // The two measurements run one after the other, each switching to the IO dispatcher and
        // back. The cast to Long expects CacheUsageTask to return a Long and throws
        // ClassCastException otherwise. The result of kind 2 becomes the image cache size.
        imageCacheSize.longValue = withContext(Dispatchers.IO, CacheUsageTask(manager, null, 2) as suspend CoroutineScope.() -> Any?) as Long
        // The result of kind 1 fills the downloads size. It starts only after the first
        // measurement finishes, so an exception thrown there leaves this size at its old value.
        downloadsSize.longValue = withContext(Dispatchers.IO, CacheUsageTask(manager, null, 1) as suspend CoroutineScope.() -> Any?) as Long
    }

    /** Copies the device code; the tip link also opens the Trakteer page, whether or not a code was copied. */
    private fun shareCode(context: Context, code: String, openTipPage: Boolean) {
        // A plain copy always goes to the clipboard, even when the code is blank. With openTipPage
        // true, the copy and toast happen only when there is a code. For example, openTipPage true
        // with a blank code skips the clipboard and the toast and only opens the page.
        if (!openTipPage || code.isNotBlank()) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("Koma Device Code", code))
            // The longer toast tells the user to paste the copied code into the tip page's message
            // field. A plain copy shows a short toast with the code instead.
            if (openTipPage) Toast.makeText(context, "Kode $code disalin. Tempel di kolom Pesan Trakteer!", Toast.LENGTH_LONG).show()
            else Toast.makeText(context, "Kode disalin: $code", Toast.LENGTH_SHORT).show()
        }
        // runCatching swallows the exception startActivity throws when no app can handle the view
        // intent, so the button then does nothing instead of crashing.
        if (openTipPage) runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://trakteer.id/example-creator/tip"))) }
    }

    /**
     * Lays out an icon and a label inside the caller's button. The 18dp icon and 6dp gap keep
     * every icon button on the screen alike.
     */
    @Composable
    private fun IconLabel(icon: ImageVector, text: String) {
        // contentDescription is null because the text beside the icon already names the action for
        // accessibility.
        Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
        Text(text)
    }

    /** Transaction-id claim (kind 0) or PRO code restore (kind 1): the code field and its send button. */
    @Composable
    private fun CodeDialog(title: String, confirm: String, kind: Int, open: MutableState<Boolean>, code: MutableState<String>,
                           busy: MutableState<Boolean>, message: MutableState<String>, proRepo: ProRepository, scope: CoroutineScope,
                           body: @Composable () -> Unit) {
        // The confirm button, the cancel button and an outside tap all close the dialog by
        // clearing open, which the caller checks before composing it. Confirm closes first, then
        // launches redeemCodeJob with the trimmed code on the screen's scope, so the job keeps
        // running after the dialog leaves. The button stays disabled while the code is blank or
        // busy is set.
        AlertDialog(
            onDismissRequest = { open.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        open.value = false
                        scope.launch(block = redeemCodeJob(proRepo, code.value.trim(), busy, code, message, null, kind))
                    },
                    enabled = code.value.isNotBlank() && !busy.value,
                ) { Text(confirm) }
            },
            dismissButton = { TextButton(onClick = { open.value = false }) { Text("Batal") } },
            title = { Text(title) },
            text = body,
        )
    }

    /**
     * Frame shared by every section of the screen: a full-width rounded card with the title above
     * its content.
     */
    @Composable
    private fun SettingsCard(title: String, content: @Composable ColumnScope.() -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        ) {
            // spacedBy puts 12dp between the title and each child the content lambda emits, so
            // sections need no spacers of their own.
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(text = title, style = MaterialTheme.typography.titleMedium)
                content()
            }
        }
    }

    /**
     * All transient screen state is remembered here and passed down. It lives as long as this
     * composition and starts again from its defaults when the screen is composed anew.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @JvmStatic
    @Composable
    fun Content(
        prefsRepo: UserPreferencesRepository,
        backupManager: BackupManager,
        proRepo: ProRepository,
        adManager: AdManager,
        modifier: Modifier,
    ) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Starts with default UserPreferences so the first frame can draw before the repository
        // emits. The effect below then replaces the value with each emission.
        val prefs = remember { mutableStateOf(UserPreferences()) }
        // Keyed on prefsRepo, so the collection is cancelled and restarted only when a different
        // repository is passed in.
        LaunchedEffect(prefsRepo) { prefsRepo.preferences.collect { prefs.value = it } }
        // ProState() is what the PRO card shows until the flow emits its first value.
        val proState = proRepo.proState.collectAsState(ProState())
        // Collected without an initial value, which the Compose API allows only on a StateFlow, so
        // the ad line shows its current value at once.
        val adLog = adManager.logFlow.collectAsState()
        // Both sizes read 0 until the entry effect below measures them.
        val imageCacheSize = remember { mutableLongStateOf(0L) }
        val downloadsSize = remember { mutableLongStateOf(0L) }
        val cacheMessage = remember { mutableStateOf("") }
        val backupMessage = remember { mutableStateOf("") }
        val proMessage = remember { mutableStateOf("") }
        // A single busy flag is shared by the two code dialogs and the status check. While it is
        // set, their confirm and check buttons are disabled together.
        val proBusy = remember { mutableStateOf(false) }
        val claimDialog = remember { mutableStateOf(false) }
        val restoreDialog = remember { mutableStateOf(false) }
        val transactionId = remember { mutableStateOf("") }
        val restoreCode = remember { mutableStateOf("") }
        val updateChecking = remember { mutableStateOf(false) }
        val updateMessage = remember { mutableStateOf("") }
        // Below API 33 posting notifications needs no runtime permission, so the flag starts true.
        // On 33 and later it reflects the grant at first composition, and only the permission
        // handler changes it afterwards.
        val notificationsAllowed = remember {
            mutableStateOf(Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
        }
        // PRO status (and with it the device code) is synced and the cache sizes measured on entry.
        LaunchedEffect(Unit) { SuspendTask(proRepo, backupManager, imageCacheSize, downloadsSize, 9).invoke(this) }
        // The document picker creates a JSON file, and BackupJob kind 0 exports into it. A
        // cancelled picker returns a null uri, so nothing runs.
        val exportLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.CreateDocument("application/json"),
        ) { uri -> if (uri != null) scope.launch(block = BackupJob(backupManager, uri, backupMessage, null, 0)) }
        // The picked file goes to BackupJob kind 1, which imports it. A cancelled picker gives
        // null and nothing runs.
        val importLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.OpenDocument(),
        ) { uri -> if (uri != null) scope.launch(block = BackupJob(backupManager, uri, backupMessage, null, 1)) }
        // The grant result goes to NotificationPermissionHandler, which gets the context and the
        // allowed flag it can update.
        val permissionLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(), NotificationPermissionHandler(context, notificationsAllowed),
        )

        // verticalScroll comes before padding so that the padding scrolls together with the
        // content.
        Column(
            modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Kinds 4 and 5 build the appearance and reader cards from the shared prefs state.
            // Their content is invoked with this Column's scope, so the cards stack inside it.
            SettingsSectionContent(scope, prefsRepo, prefs, 4).content(this)
            SettingsSectionContent(scope, prefsRepo, prefs, 5).content(this)

            SettingsCard("Cek Chapter Baru") {
                // notifyComicUpdates turns the periodic favourite check (and its notification) on or off;
                // the whole row toggles it.
                val notify = prefs.value.notifyComicUpdates
                // The new value is written through the repository. The switch follows only when
                // the preferences flow emits it back into prefs.
                Row(
                    modifier = Modifier.fillMaxWidth().toggleable(notify, role = Role.Switch) { scope.launch { prefsRepo.setNotifyComicUpdates(it) } },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text("Notifikasi Chapter Baru", style = MaterialTheme.typography.bodyLarge)
                        Text(
                            "Beri tahu saat komik favorit punya chapter baru",
                            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // With onCheckedChange null the switch ignores clicks of its own, and the
                    // row's toggleable handles both the click and the switch semantics.
                    Switch(checked = notify, onCheckedChange = null)
                }
                Text("Interval pengecekan komik favorit", style = MaterialTheme.typography.titleSmall)
                // The kind 3 content lambda is passed straight in as FlowRow content, so its
                // interval chips wrap onto new lines when the row is full.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    content = SettingsSectionContent(scope, prefsRepo, prefs, 3).content,
                )
                // The permission button shows only while notificationsAllowed is false.
                if (!notificationsAllowed.value) {
                    OutlinedButton(onClick = { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }) { Text("Izinkan Notifikasi Android") }
                }
            }

            SettingsCard("Penyimpanan") {
                // formatShortFileSize renders the byte counts in the device locale's short units.
                // Before measurement both lines show a size of zero.
                Text("Cache gambar: " + Formatter.formatShortFileSize(context, imageCacheSize.longValue))
                Text("Unduhan chapter: " + Formatter.formatShortFileSize(context, downloadsSize.longValue))
                // OpenLinkAction kind 2 receives both size states and the cache message, so
                // whatever it reports appears in this card.
                OutlinedButton(
                    onClick = OpenLinkAction(scope, backupManager, imageCacheSize, downloadsSize, cacheMessage, 2),
                ) { IconLabel(Icons.Rounded.CleaningServices, "Bersihkan Cache Gambar") }
                // The message line, like the other message lines on this screen, takes no space
                // while its text is blank.
                if (cacheMessage.value.isNotBlank()) Text(cacheMessage.value, style = MaterialTheme.typography.bodySmall)
            }

            SettingsCard("Backup & Restore") {
                Text(
                    "Simpan favorit, riwayat, penanda chapter, dan pengaturan ke file JSON.",
                    color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
                )
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // This is only the suggested file name; the user can change it in the picker.
                    Button(onClick = { exportLauncher.launch("koma-backup.json") }) { IconLabel(Icons.Rounded.Upload, "Backup") }
                    // Text and any-type filters are offered besides JSON, so backup files saved
                    // with a generic MIME type can still be picked.
                    OutlinedButton(onClick = { importLauncher.launch(arrayOf("application/json", "text/plain", "*/*")) }) { IconLabel(Icons.Rounded.Restore, "Restore") }
                }
                if (backupMessage.value.isNotBlank()) Text(backupMessage.value, style = MaterialTheme.typography.bodySmall)
            }

            SettingsCard("Koma PRO") {
                Text(if (proState.value.isActive) "PRO aktif" else "PRO belum aktif", style = MaterialTheme.typography.titleSmall)
                Text("Kode perangkat: " + proState.value.deviceCode)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // false copies only and never opens the tip page.
                    OutlinedButton(onClick = { shareCode(context, proState.value.deviceCode, false) }) { Text("Salin Kode") }
                    // true opens the tip page as well, and copies the code only when it is not
                    // blank.
                    Button(onClick = { shareCode(context, proState.value.deviceCode, true) }) { Text("Dukung di Trakteer") }
                    OutlinedButton(onClick = { claimDialog.value = true }) { Text("Klaim ID Transaksi") }
                    OutlinedButton(onClick = { restoreDialog.value = true }) { Text("Pulihkan Kode PRO") }
                    // Disabled while proBusy is set, and the label switches to the checking text
                    // for that time.
                    Button(
                        onClick = OpenLinkAction(scope, proRepo, proBusy, proState, proMessage, 3), enabled = !proBusy.value,
                    ) { Text(if (proBusy.value) "Mengecek…" else "Cek Status") }
                }
                if (proMessage.value.isNotBlank()) Text(proMessage.value, style = MaterialTheme.typography.bodySmall)
            }

            SettingsCard("Iklan") {
                Text("Status iklan: " + adLog.value, style = MaterialTheme.typography.bodySmall)
            }

            SettingsCard("Aplikasi") {
                Text("Versi terpasang saat ini: v1.2.4")
                Button(
                    onClick = {
                        scope.launch {
                            // The flag disables the button for the duration of the request.
                            // onSuccess and onFailure run inline, so the reset below follows
                            // whichever branch ran.
                            updateChecking.value = true
                            proRepo.refreshProStatus()
                                .onSuccess {
                                    // The PRO status response also carries latestApkVersion, and
                                    // ProUtils.isNewerVersion compares it against the installed
                                    // app to choose the message.
                                    updateMessage.value = if (ProUtils.isNewerVersion(it.latestApkVersion)) "Versi ${it.latestApkVersion} sudah tersedia." else "Aplikasi sudah versi terbaru."
                                }
                                .onFailure { updateMessage.value = "Gagal cek update: " + it.message }
                            updateChecking.value = false
                        }
                    },
                    enabled = !updateChecking.value,
                ) { Text(if (updateChecking.value) "Memeriksa…" else "Cek Update APK") }
                if (updateMessage.value.isNotBlank()) Text(updateMessage.value, style = MaterialTheme.typography.bodySmall)
            }
        }

        // The dialogs are composed after the scrolling column, each only while its flag is true,
        // and they are cleared through that same flag.
        if (claimDialog.value) {
            // Kind 0 is the transaction claim. Its body is AppRootContent kind 7, built with the
            // PRO state and the transactionId field state and cast to a composable lambda.
            CodeDialog(
                "Klaim ID Transaksi", "Klaim", 0, claimDialog, transactionId, proBusy, proMessage, proRepo, scope,
                AppRootContent(7, proState, transactionId) as @Composable () -> Unit,
            )
        }
        if (restoreDialog.value) {
            // Kind 1 restores a PRO code. The field is bound to restoreCode, which keeps its text
            // after the dialog closes; redeemCodeJob clears it only when the restore succeeds.
            CodeDialog("Pulihkan Kode PRO", "Pulihkan", 1, restoreDialog, restoreCode, proBusy, proMessage, proRepo, scope) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        "Masukkan kode KOMA-XXXXX dari perangkat lama atau setelah reinstall untuk menyinkronkan ulang status PRO Anda.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    OutlinedTextField(restoreCode.value, { restoreCode.value = it }, Modifier.fillMaxWidth(), label = { Text("Kode PRO") }, singleLine = true)
                }
            }
        }
    }
}
