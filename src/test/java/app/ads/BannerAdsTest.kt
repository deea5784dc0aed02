/*
 * Drives the main activity under Robolectric against the site served by the class rule, and checks
 * how the two banner listeners report into the ad status line on the Pengaturan tab. The first
 * test opens Jelajah and waits until both "Ban:" fields say "Banner dimuat". The second calls each
 * listener's failure callback by hand, then checks the banner view, the loaded flags and the
 * manager's log text.
 */
package app.ads

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ads.banner.BannerAdListener
import app.widgets.BannerAdListener as UnityBannerAdListener
import com.prinodor.reader.KomaApp
import com.prinodor.reader.MainActivity
import com.startapp.sdk.ads.banner.Banner
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import com.prinodor.reader.SiteStandInRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The banners under Jelajah: their listeners feed the "Ban:" fields of the ad status line in Pengaturan. */
@RunWith(RobolectricTestRunner::class)
class BannerAdsTest {
    private val app = ApplicationProvider.getApplicationContext<KomaApp>()

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun openingJelajahLoadsBothBannersIntoTheSettingsStatusLine() {
        rule.onNode(tab("Pengaturan")).performClick()
        // Jelajah has not been opened yet, so no banner can have loaded and the loaded message
        // must be absent.
        assertFalse(statusLine().contains("Banner dimuat"))
        rule.onNode(tab("Jelajah")).performClick()
        rule.waitForIdle()
        rule.onNode(tab("Pengaturan")).performClick()
        // Both groups must appear, Start.io then Unity, each ending in a loaded banner field;
        // [^]]* skips whatever the Int field holds.
        val loaded = Regex("Start\\.io \\[Int: [^]]*, Ban: Banner dimuat] · Unity \\[Int: [^]]*, Ban: Banner dimuat]")
        // Loading is asynchronous, so the line is read again (statusLine waits for idle each time)
        // until it matches or 20 seconds pass.
        rule.waitUntil(20_000) { loaded.containsMatchIn(statusLine()) }
    }

    @Test
    fun aBannerThatFailsToLoadIsHidden() {
        val startIoLoaded = mutableStateOf(true)
        val unityLoaded = mutableStateOf(true)
        val banner = Banner(rule.activity)
        // The failure callback is called directly, so no network load takes place; 4 is passed as
        // the listener's last argument as it stands.
        BannerAdListener(banner, app.adManager, startIoLoaded, 4).onFailedToReceiveAd(banner)
        UnityBannerAdListener(app.adManager, unityLoaded)
            .onBannerFailedToLoad(BannerView(rule.activity, "Banner_Android", UnityBannerSize(320, 50)), BannerErrorInfo("No ad to show"))
        assertEquals(View.GONE, banner.visibility)
        assertFalse(startIoLoaded.value || unityLoaded.value)
        // The Start.io failure appears as No Fill, and the Unity error text appears as given and
        // ends the log because Unity's group comes last. The log itself is the assertion message.
        assertTrue(app.adManager.logFlow.value, app.adManager.logFlow.value.run { contains("Ban: No Fill]") && endsWith("Ban: No ad to show]") })
    }

    private fun statusLine(): String {
        rule.waitForIdle()
        // single() fails the test if the status line is missing or appears more than once;
        // substring matching finds it by its label alone.
        val node = rule.onAllNodesWithText("Status iklan:", substring = true).fetchSemanticsNodes().single()
        // A Text node can hold several pieces, and joining them gives the whole line to match
        // against.
        return node.config[SemanticsProperties.Text].joinToString("")
    }

    /**
     * Requiring the Tab role keeps a label that also appears elsewhere on screen from being
     * clicked.
     */
    private fun tab(label: String) = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab) and hasText(label)

    companion object {
        // Started once for the class, before the activity rule launches MainActivity for each
        // test.
        @get:ClassRule @JvmStatic
        val site = SiteStandInRule()
    }
}
