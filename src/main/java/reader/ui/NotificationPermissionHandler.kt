/*
 * Holds two callbacks for the reader screen: a disposable effect that sets the window's
 * keep-screen-on flag, and a handler for the result of a notification permission request.
 */
package reader.ui

import android.app.Activity
import android.content.Context
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.prinodor.reader.data.local.preferences.UserPreferences

// Keeps the screen awake while the reader is shown, if the user enabled it.
internal class KeepScreenOnEffect(
    private val context: Context,
    private val preferencesState: MutableState<UserPreferences>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Only an Activity context yields a window; any other context makes both the setup and the
        // dispose step do nothing.
        val window: Window? = (context as? Activity)?.window
        // The preference is read once, when the effect runs, so a later change takes effect only
        // after the effect restarts.
        if (preferencesState.value.keepScreenOn && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // The flag is cleared on dispose whether or not it was set, so leaving composition or
        // restarting the effect always undoes it.
        return scope.onDispose {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}

internal class NotificationPermissionHandler(
    private val context: Context,
    private val permissionState: MutableState<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The result is stored in both cases; only a denial also shows a long toast.
        permissionState.value = granted
        if (!granted) {
            Toast.makeText(
                context,
                "Izin notifikasi ditolak; aktifkan lewat Pengaturan Android jika ingin menerima peringatan chapter baru.",
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
