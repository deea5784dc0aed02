/*
 * Packs many small two-argument callbacks into one class, with the constructor's integer choosing
 * which body runs. Case 0 turns a screen controller's back queue, saved back-stack map, saved
 * back-stack states and deep-link flag into one Bundle. Cases 1 to 3 and 26 are small value
 * helpers. The other cases are composable bodies that take a Composer and a change mask, and each
 * either emits one icon, text or label or skips its group. No state carries over between calls
 * except the icon that case 25 caches.
 */
package app.navigation.compose

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import app.navigation.ScreenState
import delete.DeleteIcons
import font.FontWeight
import graphics.Color
import graphics.SolidColor
import icons.ActionIcons
import icons.ColorIcons
import material.ColorScheme
import material.ColorSchemeKt
import material.IconKt
import material.TextKt
import material.Typography
import material.TypographyKt
import path.PathBuilder
import runtime.Composer
import search.SearchIcons
import theme.ColorLensIcon
import ui.EmptyModifier
import update.UpdateIcons
import vector.ImageVectorBuilder
import vector.VectorDefaults
import widgets.TypeLabelKt
import kotlin.coroutines.CoroutineContext

/** Two-argument lambdas sharing one class; [id] selects which one runs. */
class NavigationStateLambda(val id: Int) : (Any?, Any?) -> Any? {
    /**
     * Arguments are cast without checks, so a caller must pass the types its case expects or a
     * ClassCastException is thrown. In the composable cases p1 is the Composer and p2 the Int
     * change mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every id above 28 falls through to the else branch, which draws the bold "BARU" label.
        when (id) {
            0 -> {
                // Case 0 reads only p2; p1 is ignored.
                val controller = p2 as ScreenState
                val host = controller.impl
                val list = ArrayList<String>()
                val navigatorStates = Bundle()
                // savedState stays null until a section has something to write, and each section
                // creates it on demand. The method returns null when the back queue, map and
                // states are all empty and no deep link was handled.
                var savedState: Bundle? = null
                // Navigators add no state of their own here, so no names are collected.
                for (entry in host.navigatorProvider.navigators.toMap().entries) {
                }
                if (list.isNotEmpty()) {
                    savedState = Bundle()
                    navigatorStates.putStringArrayList("android-support-nav:controller:navigatorState:names", list)
                    savedState.putBundle("android-support-nav:controller:navigatorState", navigatorStates)
                }

                // Each back-queue entry becomes one Bundle holding its id, destination id,
                // arguments and saved state. The Bundles are added in queue order, so the stored
                // list keeps the stack's order.
                if (host.backQueue.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    val backStack = ArrayList<Bundle>()
                    host.backQueue.forEach { entry ->
                        val destinationId = entry.destination.impl.id
                        val entryId = entry.id
                        val arguments = entry.impl.arguments()
                        val saveStates = Bundle()
                        // performSave fills saveStates with the entry's own saved state before it
                        // is stored under the saved-state key.
                        entry.impl.savedStateController.performSave(saveStates)
                        val entryState = Bundle()
                        entryState.putString("nav-entry-state:id", entryId)
                        entryState.putInt("nav-entry-state:destination-id", destinationId)
                        // A missing argument Bundle is replaced by an empty Bundle, so the args
                        // key is always present in every entry.
                        entryState.putBundle("nav-entry-state:args", arguments ?: Bundle())
                        entryState.putBundle("nav-entry-state:saved-state", saveStates)
                        backStack.add(entryState)
                    }
                    savedState.putParcelableArrayList("android-support-nav:controller:backStack", backStack)
                }

                if (host.backStackMap.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    // destIds and ids are parallel. Position i in both comes from the same map
                    // entry, so a map with two entries gives an IntArray of length 2 and a list of
                    // two ids in the same iteration order.
                    val destIds = IntArray(host.backStackMap.size)
                    val ids = ArrayList<String>()
                    var i = 0
                    host.backStackMap.forEach { entry ->
                        val destId = entry.key as Int
                        // A null value becomes an empty string so that both lists keep the same
                        // length.
                        val backStackId = entry.value ?: ""
                        destIds[i] = destId
                        ids.add(backStackId)
                        i++
                    }
                    savedState.putIntArray("android-support-nav:controller:backStackDestIds", destIds)
                    savedState.putStringArrayList("android-support-nav:controller:backStackIds", ids)
                }
                // Each key's saved entries are written as a list of Bundles with the same four
                // fields as the back queue. The keys themselves are collected so they can be
                // written at the end.
                if (host.backStackStates.isNotEmpty()) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    val keys = ArrayList<String>()
                    for ((key, states) in host.backStackStates) {
                        keys.add(key)
                        val stateBundles = ArrayList<Bundle>()
                        states.forEach {
                            val k = it.impl
                            val v = Bundle()
                            v.putString("nav-entry-state:id", k.id)
                            v.putInt("nav-entry-state:destination-id", k.destinationId)
                            v.putBundle("nav-entry-state:args", k.args ?: Bundle())
                            v.putBundle("nav-entry-state:saved-state", k.savedState)
                            stateBundles.add(v)
                        }
                        // Each list goes under its own name built from a fixed prefix and the key.
                        // For example, key "a" is stored under
                        // "android-support-nav:controller:backStackStates:a", and the key list
                        // written below tells a reader which names exist.
                        val stateKey = "android-support-nav:controller:backStackStates:$key"
                        savedState.putParcelableArrayList(stateKey, stateBundles)
                    }
                    savedState.putStringArrayList("android-support-nav:controller:backStackStates", keys)
                }
                // The flag is written only when it is true, so a false flag leaves no key in the
                // Bundle.
                if (controller.deepLinkHandled) {
                    if (savedState == null) {
                        savedState = Bundle()
                    }
                    savedState.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled)
                }
                return savedState
            }
            1 -> {
                // Returns the first argument as a Boolean and ignores the second.
                return p1 as Boolean
            }
            // Joins the context with the element using CoroutineContext.plus, where an element
            // with the same key replaces the existing one. Cases 2 and 3 do the same thing.
            2 -> return (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            3 -> return (p1 as CoroutineContext) + (p2 as CoroutineContext.Element)
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // shouldExecute gets the mask's low bit and whether its two low bits differ from
                // 2. For changed = 2 that gives 0 and false, and when shouldExecute returns false
                // the body is skipped. For changed = 1 it gives 1 and true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val icon = ColorIcons.colored()
                    // The tint is read from LocalColorScheme on each composition, so it follows
                    // the current theme.
                    val tint = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimaryContainer
                    IconKt.Icon(
                        icon, "Berwarna",
                        SizeKt.size(PaddingKt.padding(EmptyModifier, 4f), 12f), tint, composer, 432, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(ActionIcons.back(), "Kembali", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        "Cari nomor chapter\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(SearchIcons.search(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(DeleteIcons.delete(), "Hapus", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Case 9 emits nothing; it only skips its group when execution is not needed.
                if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(ActionIcons.download(), "Unduh banyak chapter", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(ActionIcons.back(), "Kembali", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        "Cari judul komik\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text("Manga", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Cases 14, 16 and 18 draw the same TypeLabel with only the text changed,
                    // while cases 13, 15 and 17 show the same words as plain Text.
                    TypeLabelKt.TypeLabel("Manga", null, 18, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text("Manhwa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TypeLabelKt.TypeLabel("Manhwa", null, 18, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text("Manhua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TypeLabelKt.TypeLabel("Manhua", null, 18, composer, 390)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text("Berwarna", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        "Hitam Putih", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(SearchIcons.search(), null, null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(DeleteIcons.delete(), "Hapus", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text(
                        "Semua Komik", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(SearchIcons.search(), "Cari komik", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // ColorLensIcon.cache is shared by all instances, so the first composition
                    // that reaches this case builds the vector for all later ones.
                    var icon = ColorLensIcon.cache
                    // The icon is built once and cached for later compositions.
                    if (icon == null) {
                        // The builder uses a 24 by 24 size and viewport, so all the path
                        // coordinates below are in that grid.
                        val builder = ImageVectorBuilder(
                            "Rounded.ColorLens", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val defaultFillType = VectorDefaults.fillType
                        val fill = SolidColor(Color.Black)
                        val path = PathBuilder(24, false)
                        // The first closed subpath draws the outer outline from the top point at
                        // (12, 3).
                        path.moveTo(12.0f, 3.0f)
                        path.curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                        path.reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
                        path.curveToRelative(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f)
                        path.curveToRelative(0.0f, -0.39f, -0.15f, -0.74f, -0.39f, -1.01f)
                        path.curveToRelative(-0.23f, -0.26f, -0.38f, -0.61f, -0.38f, -0.99f)
                        path.curveToRelative(0.0f, -0.83f, 0.67f, -1.5f, 1.5f, -1.5f)
                        path.lineTo(16.0f, 16.0f)
                        path.curveToRelative(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                        path.curveToRelative(0.0f, -4.42f, -4.03f, -8.0f, -9.0f, -8.0f)
                        path.close()
                        // The next four closed subpaths are circles of radius 1.5, centred at
                        // (6.5, 10.5), (9.5, 6.5), (14.5, 6.5) and (17.5, 10.5).
                        path.moveTo(6.5f, 12.0f)
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.reflectiveCurveTo(5.67f, 9.0f, 6.5f, 9.0f)
                        path.reflectiveCurveTo(8.0f, 9.67f, 8.0f, 10.5f)
                        path.reflectiveCurveTo(7.33f, 12.0f, 6.5f, 12.0f)
                        path.close()
                        path.moveTo(9.5f, 8.0f)
                        path.curveTo(8.67f, 8.0f, 8.0f, 7.33f, 8.0f, 6.5f)
                        path.reflectiveCurveTo(8.67f, 5.0f, 9.5f, 5.0f)
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                        path.reflectiveCurveTo(10.33f, 8.0f, 9.5f, 8.0f)
                        path.close()
                        path.moveTo(14.5f, 8.0f)
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.reflectiveCurveTo(13.67f, 5.0f, 14.5f, 5.0f)
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                        path.reflectiveCurveTo(15.33f, 8.0f, 14.5f, 8.0f)
                        path.close()
                        path.moveTo(17.5f, 12.0f)
                        path.curveToRelative(-0.83f, 0.0f, -1.5f, -0.67f, -1.5f, -1.5f)
                        path.reflectiveCurveTo(16.67f, 9.0f, 17.5f, 9.0f)
                        path.reflectiveCurveToRelative(1.5f, 0.67f, 1.5f, 1.5f)
                        path.reflectiveCurveToRelative(-0.67f, 1.5f, -1.5f, 1.5f)
                        path.close()
                        // All five subpaths are added as one path with a solid black fill.
                        ImageVectorBuilder.addPath(builder, path.nodes as ArrayList<*>, fill)
                        icon = builder.build()
                        // The cache is written only after build, so a failure while building
                        // leaves it null and the next call tries again.
                        ColorLensIcon.cache = icon
                    }
                    // The cached or newly built vector is drawn with its content description; case
                    // 25 supplies no tint.
                    IconKt.Icon(icon, "Pilih tema", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                // Adds one to an Int, so 4 gives 5, and Int.MAX_VALUE wraps to Int.MIN_VALUE by
                // Kotlin's Int arithmetic.
                return (p1 as Int) + 1
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    IconKt.Icon(UpdateIcons.update(), "Cek update chapter favorit", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextKt.Text("Semua", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The label uses the theme's labelSmall style with bold weight and the
                    // onPrimary color. All three are read from composition locals on each run, so
                    // they follow theme changes.
                    val style = (composer.consume(TypographyKt.LocalTypography) as Typography).labelSmall
                    val weight = FontWeight.Bold
                    val color = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onPrimary
                    TextKt.Text(
                        "BARU", PaddingKt.padding(EmptyModifier, 8f, 4f), color, 0L, weight, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, 196662, 0, 65496
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
