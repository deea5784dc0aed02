package com.prinodor.reader

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.input.ImeAction
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.greedy.GreedyScheduler
import androidx.work.testing.TestDriver
import androidx.work.testing.TestScheduler
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.site.SiteStandIn

/**
 * Starts Koma for a person: MainActivity under Robolectric (Android's host here), with the comic-site
 * stand-in serving on a free local port, driven by commands; after each it prints what the screen shows.
 * The launcher plays the device's part: a 360×640 dp xhdpi screen, a connected and validated Wi-Fi network
 * (work waiting for a network runs by itself), the app's WorkManager scheduling as on a device, the user's
 * answer to a permission request (allow), the document picker (`pick`); it prints each activity the app starts
 * for another app. Not part of the test suite (its name matches no surefire include).
 *   scripted:    mvn -q test -Dtest=RunApp -Dapp.script='click Jelajah; type naga; shot explore'
 *   interactive: mvn -q test-compile exec:exec@app
 * Commands: show | click TEXT | click [DESCRIPTION] | click @X,Y | type TEXT | scroll TEXT | wait MS | back | shot NAME |
 *           pick NAME (answers the app's document request with target/app-files/NAME) |
 *           due (runs queued periodic work now, prints the notifications) | publish TITLE | quit
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RunApp {
    private val site = SiteStandIn().also { System.setProperty("koma.site.url", it.start()) }
    private val app = ApplicationProvider.getApplicationContext<KomaApp>()
    private lateinit var testDriver: TestDriver
    private var answeredPermissions: ShadowActivity.PermissionsRequest? = null

    init {
        // Windows take the size they ask for, as a device's window manager gives it. Robolectric's default (every
        // window the whole screen) re-measures a dialog at two widths on screens over 320 dp, forever once it holds
        // a text field (AppNotIdleException, Robolectric issue 8460).
        System.setProperty("robolectric.windowManager.useRequestedSize", "true")
        // A connected, validated Wi-Fi network, as WorkManager's network constraint reads it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
                .forEach { capability -> shadowOf(it).addCapability(capability) }
        })
        // The app's WorkManager with the app's configuration. Its greedy scheduler runs work as on a device once
        // its constraints are met; the test driver's scheduler beside it lets `due` make periodic work due now.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration,
            schedulersCreator = { context, configuration, executor, database, trackers, processor ->
                val launcher = WorkLauncherImpl(processor, executor)
                val testScheduler = TestScheduler(database, launcher, configuration.clock, configuration.runnableScheduler,
                    WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS)
                testDriver = testScheduler
                listOf(GreedyScheduler(context, configuration, trackers, processor, launcher, executor), testScheduler)
            }))
    }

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
                        // By text (one of a node's texts, or all of them as `show` prints them), else by content
                        // description; [TEXT] names a content description only; @X,Y the clickable node `show` prints
                        // at that position (for unlabelled icons; the topmost window's when several are there).
                        val byPosition = arg.startsWith("@")
                        val description = arg.removeSurrounding("[", "]")
                        val nodes = when {
                            byPosition -> rule.onAllNodes(hasClickAction() and SemanticsMatcher("at $arg") { it.position() == arg.replace(" ", "") })
                            description != arg -> rule.onAllNodesWithContentDescription(description)
                            else -> rule.onAllNodes(hasText(arg) or SemanticsMatcher("text $arg") { it.text() == arg })
                                .takeIf { it.fetchSemanticsNodes().isNotEmpty() } ?: rule.onAllNodesWithContentDescription(arg)
                        }
                        val found = nodes.fetchSemanticsNodes().size
                        if (found == 0) println("no \"$arg\" on screen")
                        else { nodes[if (byPosition) found - 1 else 0].performClick(); settle(); show() }
                    }
                    "type" -> {
                        // Into the first text field of the topmost window (an open dialog's, else the screen's).
                        fun SemanticsNode.window(): SemanticsNode = parent?.window() ?: this
                        val fields = rule.onAllNodes(hasSetTextAction())
                        val found = fields.fetchSemanticsNodes()
                        if (found.isEmpty()) { println("no text field on screen"); continue }
                        val field = fields[found.indexOfFirst { it.window().id == found.last().window().id }]
                        field.performTextReplacement(arg)
                        val ime = field.fetchSemanticsNode().config.getOrNull(SemanticsProperties.ImeAction)
                        if (ime != null && ime != ImeAction.Default) field.performImeAction()
                        settle(); show()
                    }
                    "scroll" -> { rule.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(arg, substring = true)); settle(); show() }
                    "wait" -> { pass(arg.toLongOrNull() ?: 500); settle(); show() }
                    "back" -> { rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }; settle(); show() }
                    "shot" -> println("saved " + shot(arg.ifEmpty { "screen" }))
                    "pick" -> pick(arg)
                    "due" -> { runDueWork(); settle(); printNotifications() }
                    "publish" -> println(site.publish(arg)?.let { "the site published $it of $arg" } ?: "no comic \"$arg\" on the site")
                    "quit", "exit" -> break
                    else -> println("commands: show | click TEXT | click [DESCRIPTION] | click @X,Y | type TEXT | scroll TEXT | wait MS | back | " +
                        "shot NAME | pick NAME | due | publish TITLE | quit")
                }
            } catch (e: Throwable) {
                println("! ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.first()}")
            }
        }
        site.stop()
    }

    /**
     * Lets network answers arrive and the screen recompose; prints each activity the app started for another app
     * (a link it opens, a document it asks for); answers a permission request as a user allowing it.
     */
    private fun settle() {
        repeat(3) { Thread.sleep(150); rule.waitForIdle() }
        generateSequence { shadowOf(app).nextStartedActivity }.forEach {
            println("(the app starts " + listOfNotNull(it.action, it.dataString, it.type, it.getStringExtra(Intent.EXTRA_TITLE)).joinToString(" ") + ")")
        }
        val request = shadowOf(rule.activity).lastRequestedPermission
        if (request != null && request !== answeredPermissions) {
            answeredPermissions = request
            shadowOf(app).grantPermissions(*request.requestedPermissions)
            println("(the user allows " + request.requestedPermissions.joinToString { it.substringAfterLast('.') } + ")")
            rule.runOnUiThread {
                rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            settle()
        }
    }

    /**
     * Lets [ms] of the app's time pass (the main looper's clock and Compose's) in steps alongside real time,
     * drawing a frame each step as the display does (Coil's crossfade advances as it is drawn).
     */
    private fun pass(ms: Long) {
        var left = ms
        while (left > 0) {
            val step = minOf(left, 50L)
            Thread.sleep(step)
            rule.mainClock.advanceTimeBy(step)
            shadowOf(Looper.getMainLooper()).idleFor(step, TimeUnit.MILLISECONDS)
            drawScreen()
            left -= step
        }
    }

    /**
     * Answers the app's pending document request as the picker does, with target/app-files/[name]: a new document
     * is created there (empty, for the app to write); an opened one is whatever file of that name is there.
     */
    private fun pick(name: String) {
        val request = shadowOf(rule.activity).peekNextStartedActivityForResult()?.intent
        val file = File("target/app-files/$name").absoluteFile
        val create = request?.action == Intent.ACTION_CREATE_DOCUMENT
        when {
            request == null -> println("the app asks for no document")
            !create && !file.isFile -> println("no file ${file.path} to open")
            else -> {
                shadowOf(rule.activity).nextStartedActivityForResult
                if (create) file.apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(0))
                rule.runOnUiThread { shadowOf(rule.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
                println((if (create) "created " else "opened ") + file.path)
                settle(); show()
            }
        }
    }

    /** Makes each queued periodic work due now (its period has passed, its constraints hold) and waits for its run. */
    private fun runDueWork() {
        // WorkManager's database is not read on the main thread (the launcher's); its main looper idles meanwhile.
        fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().run { submit(block).get().also { shutdown() } }
        val workManager = WorkManager.getInstance(app)
        val due = offMain { workManager.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get() }.filter { it.periodicityInfo != null }
        if (due.isEmpty()) println("no periodic work queued")
        for (work in due) {
            offMain { testDriver.setAllConstraintsMet(work.id); testDriver.setPeriodDelayMet(work.id) }
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
            var now = work
            while (System.nanoTime() < deadline) {
                Thread.sleep(100)
                rule.waitForIdle()
                now = offMain { workManager.getWorkInfoById(work.id).get() } ?: break
                // Once run, a periodic work is queued again for its next period.
                if (now.state.isFinished || (now.state == WorkInfo.State.ENQUEUED && now.nextScheduleTimeMillis > System.currentTimeMillis())) break
            }
            println("ran " + work.tags.joinToString { it.substringAfterLast('.') } + ": " + now.state)
        }
    }

    private fun printNotifications() {
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        if (notifications.isEmpty()) println("no notifications")
        notifications.forEach { println("notification: " + it.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + it.extras.getCharSequence(Notification.EXTRA_TEXT)) }
    }

    /** A node's texts as `show` prints them (a merged node's texts joined by spaces). */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    /** A node's position in its window as `show` prints it. */
    private fun SemanticsNode.position() = boundsInRoot.run { "@${left.toInt()},${top.toInt()}" }

    private fun show() {
        println("---- ${rule.activity.javaClass.simpleName} ----")
        fun walk(n: SemanticsNode, depth: Int) {
            val text = n.text()
            val edit = n.config.getOrNull(SemanticsProperties.EditableText)?.text
            val desc = n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val role = n.config.getOrNull(SemanticsProperties.Role)
            val click = n.config.contains(SemanticsActions.OnClick)
            val state = n.config.getOrNull(SemanticsProperties.ToggleableState)?.let { if (it == ToggleableState.On) "checked" else "unchecked" }
                ?: n.config.getOrNull(SemanticsProperties.Selected)?.let { if (it) "selected" else null }
            val label = listOfNotNull(role?.toString(), state, if (click) "clickable" else null, text?.let { "\"$it\"" },
                edit?.let { "[field: $it]" }, desc?.let { "[$it]" })
            if (label.isNotEmpty()) println("  ".repeat(depth) + label.joinToString(" ") + "  " + n.position())
            n.children.forEach { walk(it, depth + 1) }
        }
        // The screen, then each open dialog or sheet (a root of its own).
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it, 0) }
    }

    /** Draws each window on the screen as the display does: the activity's, then open dialogs and sheets (dimmed behind). */
    private fun drawScreen(): Bitmap {
        val screen = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        rule.runOnUiThread {
            WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.forEach { view ->
                val params = view.layoutParams as? WindowManager.LayoutParams
                if (view !== screen && params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                val at = IntArray(2).also(view::getLocationOnScreen)
                canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
            }
        }
        return bitmap
    }

    private fun shot(name: String): String {
        val bitmap = drawScreen()
        val file = File("target/app-screens/$name.png").absoluteFile.apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }
}
