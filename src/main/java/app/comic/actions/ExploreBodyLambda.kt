/*
 * Builds the explore screen body from composable lambdas chosen by caseIndex, all sharing one
 * content callback. Cases 0–2 each draw a title, an 8f spacer and a flowRow whose children come
 * from a new ExploreBodyLambda for case 5, 4 or 3 respectively. Those cases emit filter chips
 * whose click actions are remembered in composer slots and rebuilt whenever composer.changed
 * reports a new callback (or label). Case 6 hands content to CatalogSection.sectionItems, and the
 * else case draws an "Update Terbaru" header whose "Lihat semua" link invokes the callback through
 * FilterOptionAction with index 7. Each case skips its body when shouldExecute returns false.
 */
package app.comic.actions

import androidx.compose.foundation.layout.d_2
import app.catalog.ui.CatalogSection
import app.comic.common.LabelText
import app.comic.model.FilterOptions
import app.compose.ComposerCompanion
import app.compose.UiComposer
import app.compose.lambda.ComposableLambdas
import app.compose.layout.ColumnKt
import app.compose.layout.ProvidedValue
import app.compose.modifier.ModifierChain
import app.ui.FilterChipKt
import app.ui.LocalTheme
import app.ui.TextComposable
import app.ui.ThemeColors

// Several composable lambdas merged into one class; caseIndex selects which body runs.
@Suppress("UNCHECKED_CAST")
class ExploreBodyLambda(
    private val content: (Any?, Any?, Any?) -> Any?,
    private val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The composer and changed arguments are cast without checks; a wrong type throws
     * ClassCastException. Every path returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changed = changedArg as Int

        when (this.caseIndex) {
            0 -> {
                // The mask 0x11 keeps bits 0 and 4, and the second argument is false only when
                // they equal exactly 16: changed = 16 gives false, while 17 or 0 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextComposable.text(
                        "Katalog Cepat", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTheme.local) as ThemeColors).titleStyle, composer, 6, 0, 65534
                    )
                    val spacing = 8f
                    ColumnKt.spacer(composer, d_2.c(ModifierChain.empty, spacing))
                    // The nested lambda reuses this.content with caseIndex 5, so the "Katalog
                    // Cepat" row holds the six fixed option chips.
                    ColumnKt.flowRow(
                        null, ProvidedValue.spacing(spacing), ProvidedValue.spacing(spacing), null, 0, 0,
                        ComposableLambdas.rememberLambda(-189665725, ExploreBodyLambda(this.content, 5), composer),
                        composer, 1573296
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextComposable.text(
                        "Genre Populer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTheme.local) as ThemeColors).titleStyle, composer, 6, 0, 65534
                    )
                    val spacing = 8f
                    ColumnKt.spacer(composer, d_2.c(ModifierChain.empty, spacing))
                    // Case 4 fills this row with one chip per genre.
                    ColumnKt.flowRow(
                        null, ProvidedValue.spacing(spacing), ProvidedValue.spacing(spacing), null, 0, 0,
                        ComposableLambdas.rememberLambda(337140090, ExploreBodyLambda(this.content, 4), composer),
                        composer, 1573296
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    TextComposable.text(
                        "Konten", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTheme.local) as ThemeColors).titleStyle, composer, 6, 0, 65534
                    )
                    val spacing = 8f
                    ColumnKt.spacer(composer, d_2.c(ModifierChain.empty, spacing))
                    // Case 3 fills this row with one chip per content option.
                    ColumnKt.flowRow(
                        null, ProvidedValue.spacing(spacing), ProvidedValue.spacing(spacing), null, 0, 0,
                        ComposableLambdas.rememberLambda(-1468363205, ExploreBodyLambda(this.content, 3), composer),
                        composer, 1573296
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // One chip is emitted per entry, in list order; an empty list emits no chips
                    // and leaves the flowRow empty.
                    for (label in FilterOptions.contents) {
                        val callback = this.content
                        // The non-short-circuit `or` makes both changed checks run on every pass,
                        // so the composer always sees both calls in the same order.
                        val invalid = composer.changed(callback) or composer.changed(label)
                        var onClick = composer.rememberedValue()
                        // A new FilterValueAction is built when the callback or the label changed,
                        // or on the first pass, so the click never captures a stale callback;
                        // otherwise the stored action is reused.
                        if (invalid || onClick === ComposerCompanion.empty) {
                            onClick = FilterValueAction(callback, label, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        // The chip label is LabelText(label, 6) wrapped by rememberLambda under a
                        // fixed key.
                        FilterChipKt.chip(
                            onClick as () -> Unit,
                            ComposableLambdas.rememberLambda(214929800, LabelText(label, 6), composer),
                            null, false, null, null, null, null, null, composer, 48, 2044
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    for (label in FilterOptions.genres) {
                        val callback = this.content
                        val invalid = composer.changed(callback) or composer.changed(label)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerCompanion.empty) {
                            // Genres use FilterValueAction mode 0, while contents in case 3 use
                            // mode 1; the rest of the loop is identical.
                            onClick = FilterValueAction(callback, label, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        FilterChipKt.chip(
                            onClick as () -> Unit,
                            ComposableLambdas.rememberLambda(2020433095, LabelText(label, 5), composer),
                            null, false, null, null, null, null, null, composer, 48, 2044
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val callback = this.content
                    // This sentinel is what rememberedValue returns for a slot that holds nothing
                    // yet.
                    val empty = ComposerCompanion.empty

                    // Each of the six chips runs its own changed check and rememberedValue call,
                    // so each slot keeps its own action; the FilterOptionAction index runs from 0
                    // to 5 in chip order.
                    val firstChanged = composer.changed(callback)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = FilterOptionAction(callback, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    // The first chip has a label but no icon, hence the flag values 48 and 2044.
                    FilterChipKt.chip(
                        firstAction as () -> Unit, ExploreSingletons.firstChipLabel, null, false, null,
                        null, null, null, null, composer, 48, 2044
                    )

                    val secondChanged = composer.changed(callback)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = FilterOptionAction(callback, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    // The second to fourth chips also pass an icon, and their flag values change
                    // to 24624 and 2028.
                    FilterChipKt.chip(
                        secondAction as () -> Unit, ExploreSingletons.secondChipLabel, null, false,
                        ExploreSingletons.secondChipIcon, null, null, null, null, composer, 24624, 2028
                    )

                    val thirdChanged = composer.changed(callback)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = FilterOptionAction(callback, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    FilterChipKt.chip(
                        thirdAction as () -> Unit, ExploreSingletons.thirdChipLabel, null, false,
                        ExploreSingletons.thirdChipIcon, null, null, null, null, composer, 24624, 2028
                    )

                    val fourthChanged = composer.changed(callback)
                    var fourthAction = composer.rememberedValue()
                    if (fourthChanged || fourthAction === empty) {
                        fourthAction = FilterOptionAction(callback, 3)
                        composer.updateRememberedValue(fourthAction)
                    }
                    FilterChipKt.chip(
                        fourthAction as () -> Unit, ExploreSingletons.fourthChipLabel, null, false,
                        ExploreSingletons.fourthChipIcon, null, null, null, null, composer, 24624, 2028
                    )

                    val fifthChanged = composer.changed(callback)
                    var fifthAction = composer.rememberedValue()
                    if (fifthChanged || fifthAction === empty) {
                        // The fifth and sixth chips, like the first, have no icon.
                        fifthAction = FilterOptionAction(callback, 4)
                        composer.updateRememberedValue(fifthAction)
                    }
                    FilterChipKt.chip(
                        fifthAction as () -> Unit, ExploreSingletons.fifthChipLabel, null, false, null,
                        null, null, null, null, composer, 48, 2044
                    )

                    val sixthChanged = composer.changed(callback)
                    var sixthAction = composer.rememberedValue()
                    if (sixthChanged || sixthAction === empty) {
                        sixthAction = FilterOptionAction(callback, 5)
                        composer.updateRememberedValue(sixthAction)
                    }
                    FilterChipKt.chip(
                        sixthAction as () -> Unit, ExploreSingletons.sixthChipLabel, null, false, null,
                        null, null, null, null, composer, 48, 2044
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Case 6 passes the callback straight to sectionItems with no remembered state
                    // of its own.
                    CatalogSection.sectionItems(this.content, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val callback = this.content
                    val callbackChanged = composer.changed(callback)
                    var seeAllAction = composer.rememberedValue()
                    if (callbackChanged || seeAllAction === ComposerCompanion.empty) {
                        // Index 7 follows the six chip indices 0–5 used in case 5, so the "Lihat
                        // semua" link goes through the same FilterOptionAction as the chips.
                        seeAllAction = FilterOptionAction(callback, 7)
                        composer.updateRememberedValue(seeAllAction)
                    }
                    // The header shows the fixed title "Update Terbaru" and the link text "Lihat
                    // semua".
                    CatalogSection.sectionHeader(
                        "Update Terbaru", null, "Lihat semua", seeAllAction as () -> Unit, composer, 390, 2
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
