package com.prinodor.reader

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.site.SiteStandIn

/**
 * Starts Koma for a person: MainActivity under Robolectric (Android's host here), with the comic-site
 * stand-in serving on a free local port, driven by commands; after each it prints what the screen shows.
 * Not part of the test suite (its name matches no surefire include).
 *   scripted:    mvn -q test -Dtest=RunApp -Dapp.script='click Jelajah; type naga; shot explore'
 *   interactive: mvn -q test-compile exec:exec@app
 * Commands: show | click TEXT (or content description) | type TEXT (into the first text field, then search) | scroll TEXT |
 *           wait MS | back | shot NAME (PNG under target/app-screens) | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private val site = SiteStandIn().also { System.setProperty("koma.site.url", it.start()) }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun run() {
        rule.waitForIdle()
        show()
        val script = System.getProperty("app.script")
        val commands = script?.split(';')?.asSequence() ?: generateSequence { print("> "); System.out.flush(); readLine() }
        for (raw in commands) {
            val line = raw.trim()
            val (cmd, arg) = line.substringBefore(' ') to line.substringAfter(' ', "")
            try {
                when (cmd) {
                    "", "show" -> show()
                    "click" -> {
                        // By text, else by content description (icon buttons).
                        val nodes = rule.onAllNodesWithText(arg).takeIf { it.fetchSemanticsNodes().isNotEmpty() }
                            ?: rule.onAllNodesWithContentDescription(arg)
                        if (nodes.fetchSemanticsNodes().isEmpty()) println("no \"$arg\" on screen")
                        else { nodes[0].performClick(); settle(); show() }
                    }
                    "type" -> rule.onAllNodes(hasSetTextAction())[0].run {
                        performTextReplacement(arg); performImeAction(); settle(); show()
                    }
                    "scroll" -> { rule.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(arg, substring = true)); settle(); show() }
                    "wait" -> { Thread.sleep(arg.toLongOrNull() ?: 500); settle(); show() }
                    "back" -> { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; settle(); show() }
                    "shot" -> println("saved " + shot(arg.ifEmpty { "screen" }))
                    "quit", "exit" -> break
                    else -> println("commands: show | click TEXT | type TEXT | scroll TEXT | wait MS | back | shot NAME | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.first()}")
            }
        }
        site.stop()
    }

    /** Lets network answers arrive and the screen recompose. */
    private fun settle() {
        repeat(3) { Thread.sleep(150); rule.waitForIdle() }
    }

    private fun show() {
        println("---- ${rule.activity.javaClass.simpleName} ----")
        fun walk(n: SemanticsNode, depth: Int) {
            val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            val edit = n.config.getOrNull(SemanticsProperties.EditableText)?.text
            val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val role = n.config.getOrNull(SemanticsProperties.Role)
            val click = n.config.contains(SemanticsActions.OnClick)
            val label = listOfNotNull(role?.toString(), if (click) "clickable" else null, text?.let { "\"$it\"" },
                edit?.let { "[field: $it]" }, desc?.let { "[$it]" })
            if (label.isNotEmpty()) println("  ".repeat(depth) + label.joinToString(" ") + "  @" + n.boundsInRoot.run { "${left.toInt()},${top.toInt()}" })
            n.children.forEach { walk(it, depth + 1) }
        }
        // The screen, then each open dialog or sheet (a root of its own).
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it, 0) }
    }

    private fun shot(name: String): String {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        val file = File("target/app-screens/$name.png").absoluteFile.apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
