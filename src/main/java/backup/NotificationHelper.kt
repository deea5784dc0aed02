/*
 * The notification channel chapter downloads post their progress on: findChannel looks it up and
 * buildChannel makes it, quiet (low importance) so page updates don't sound.
 */
package backup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
object NotificationHelper {
    private const val CHANNEL_ID = "koma_downloads"

    fun findChannel(manager: NotificationManager): NotificationChannel? = manager.getNotificationChannel(CHANNEL_ID)

    fun buildChannel(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, "Unduhan chapter", NotificationManager.IMPORTANCE_LOW)
}
