/*
 * Drives the settings tab through the Compose rule from AppJobTest: it switches the theme and
 * reads a card title's drawn text colour, submits a malformed PRO code and a status check, then
 * writes a backup through the document picker, empties favourites and history, and restores them
 * from the same file. The theme part resets the stored mode to SYSTEM in a finally block, so a
 * failed wait still leaves the default behind.
 */
package com.prinodor.reader

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import settings.ThemeMode

/** Settings (job 7): the theme, backup and restore, the PRO code form and the PRO status check against the stand-in server. */
class SettingsJobTest : AppJobTest() {

    @Test
    fun themeAppliesMalformedProCodeIsRefusedAndProIsNotActive() {
        click(tab("Pengaturan"))
        try {
            // A card title takes the theme's text colour: dark on the light theme, light on the dark one.
            clickText("Terang")
            // Luminance runs from 0 (black) to 1 (white), so below 0.5 means a dark title colour;
            // the 20-second wait covers the preference write and the recomposition that follows
            // it.
            rule.waitUntil(20_000) { textLuminance("Tampilan & Tema") < 0.5f }
            clickText("Gelap")
            rule.waitUntil(20_000) { textLuminance("Tampilan & Tema") > 0.5f }
        } finally {
            // Runs even when a wait times out, so the stored theme mode always goes back to
            // SYSTEM.
            runBlocking { app.userPreferencesRepository.setThemeMode(ThemeMode.SYSTEM) }
        }

        rule.onNodeWithText("Pulihkan Kode PRO").performScrollTo().performClick()
        // hasSetTextAction must match exactly one node here, so the form may show only one
        // editable field.
        rule.onNode(hasSetTextAction()).performTextReplacement("KOMA-12")
        clickText("Pulihkan")
        // Matched in full, unlike the status reply below, which is matched by substring.
        waitForText("Format kode tidak valid.")

        rule.onNodeWithText("Cek Status").performScrollTo().performClick()
        waitForText("belum memiliki paket PRO aktif.", substring = true)
        rule.onNodeWithText("PRO belum aktif").assertExists()
    }

    @Test
    fun backupToAFileAndRestoreBringBackTheFavouriteAndHistory() {
        openComicFromLatest("Sumpah Naga Perak")
        clickText("Simpan")
        clickText("Mulai Baca (Chapter 1)")
        // Waits on the history table rather than on the screen, so the backup below finds the
        // chapter-1 history row.
        waitUntil { runBlocking { app.favoriteRepository.historyDao.getByComicId("sumpah-naga-perak") }?.lastChapterName == "Chapter 1" }
        // Two back presses, one for each screen opened above: the reader, then the detail screen.
        pressBack()
        pressBack()
        click(tab("Pengaturan"))
        // The same file serves both pickDocument calls, so the restore reads exactly what the
        // backup wrote.
        val file = File(app.cacheDir, "koma-backup.json")
        rule.onNodeWithText("Backup").performScrollTo().performClick()
        pickDocument(file)
        waitForText("Backup berhasil: 1 favorit, 1 riwayat", substring = true)

        // Both tables are emptied through the DAOs, so the counts after the restore can only come
        // from the file.
        runBlocking {
            app.favoriteRepository.favoriteDao.clearAll()
            app.favoriteRepository.historyDao.clearAll()
        }
        rule.onNodeWithText("Restore").performScrollTo().performClick()
        pickDocument(file)
        waitForText("Restore berhasil: 1 favorit, 1 riwayat", substring = true)
        click(tab("Pustaka"))
        // The counts in the library tab show that the one favourite and the one history row came
        // back.
        waitForText("Favorit (1)")
        rule.onNodeWithText("Riwayat (1)").assertExists()
    }

    /** Answers the app's document request (the picker) with [file]. */
    private fun pickDocument(file: File) {
        // Takes the intent that the last click started for a result, so it must run right after
        // the Backup or Restore click.
        val request = shadowOf(rule.activity).nextStartedActivityForResult.intent
        // Delivered on the UI thread with RESULT_OK and the file's URI, as a picker's answer would
        // arrive.
        rule.runOnUiThread { shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
    }

    private fun textLuminance(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult fills the list with the node's current layout, whose style colour is
        // the colour the title is drawn with; single() fails if more than one layout comes back.
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color.luminance()
    }
}
