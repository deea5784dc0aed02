package com.prinodor.reader

import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.runBlocking
import org.junit.Test
import settings.ThemeMode

/** Settings (job 7): the theme, the PRO code form and the PRO status check against the stand-in server. */
class SettingsJobTest : AppJobTest() {

    @Test
    fun themeAppliesMalformedProCodeIsRefusedAndProIsNotActive() {
        click(tab("Pengaturan"))
        try {
            // A card title takes the theme's text colour: dark on the light theme, light on the dark one.
            clickText("Terang")
            rule.waitUntil(20_000) { textLuminance("Tampilan & Tema") < 0.5f }
            clickText("Gelap")
            rule.waitUntil(20_000) { textLuminance("Tampilan & Tema") > 0.5f }
        } finally {
            runBlocking { app.userPreferencesRepository.setThemeMode(ThemeMode.SYSTEM) }
        }

        rule.onNodeWithText("Pulihkan Kode PRO").performScrollTo().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("KOMA-12")
        clickText("Pulihkan")
        waitForText("Format kode tidak valid.")

        rule.onNodeWithText("Cek Status").performScrollTo().performClick()
        waitForText("belum memiliki paket PRO aktif.", substring = true)
        rule.onNodeWithText("PRO belum aktif").assertExists()
    }

    private fun textLuminance(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        rule.onNodeWithText(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style.color.luminance()
    }
}
