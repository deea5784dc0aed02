/*
 * Renders one of six small composable bodies, chosen by caseIndex, that all read or write the same
 * MutableFlag state. Each case calls composer.shouldExecute on the low bits of changed; when it
 * returns false, skipToGroupEnd runs instead of the body. Cases 0–2 show a badged icon and two
 * counters sized from the List held in state, cases 3 and else remember a SetFlagAction behind a
 * button, and case 4 emits a layout node holding an explanatory text and an input field bound to
 * the String in state. What state holds must match the case, or the casts throw.
 */
package app.comic.actions

import androidx.compose.foundation.layout.d_2
import app.koma.lambda.SetFlagAction
import app.comic.home.BadgeContent
import app.compose.ComposeNodeSetter
import app.compose.ComposerCompanion
import app.compose.MutableFlag
import app.compose.UiComposer
import app.compose.lambda.ComposableLambdas
import app.compose.layout.ProvidedValue
import app.compose.layout.ProviderUtils
import app.compose.modifier.Alignments
import app.compose.modifier.ModifierChain
import app.compose.modifier.ModifierMaterializer
import app.compose.node.ComposeNodeOps
import app.reader.ui2.ValueSetter
import app.settings.ColorSet
import app.ui.ActionButton
import app.ui.BadgeBox
import app.ui.LocalTheme
import app.ui.OutlinedInputField
import app.ui.TextComposable
import app.ui.ThemeColors
import app.util.HashUtils

// Several composable lambdas merged into one class; caseIndex selects which body runs.
@Suppress("UNCHECKED_CAST")
class ExploreHeaderLambda(private val state: MutableFlag, private val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Both arguments are cast without checks, so a composer that is not a UiComposer or a changed
     * value that is not an Int throws ClassCastException; every path returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as UiComposer
        val changed = changedArg as Int

        when (caseIndex) {
            0 -> {
                // The second argument is false only when the two low bits of changed equal exactly
                // 2, e.g. changed = 2 gives 2 != 2, which is false, while changed = 3 or 0 gives
                // true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The badge body BadgeContent(state, 1) passes through rememberLambda under a
                    // fixed key, so all recompositions at this call site use the same key.
                    BadgeBox.badgedBox(
                        ComposableLambdas.rememberLambda(-1861139072, BadgeContent(state, 1), composer),
                        null,
                        ExploreSingletons.badgedIcon,
                        composer,
                        390
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The count is the current list size, e.g. a three-element list gives "Favorit
                    // (3)"; a non-List value makes the cast throw.
                    TextComposable.text(
                        "Favorit (${(state.getValue() as List<*>).size})", null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    TextComposable.text(
                        "Riwayat (${(state.getValue() as List<*>).size})", null, 0L, 0L, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // On the first pass rememberedValue returns the ComposerCompanion.empty
                    // sentinel, so SetFlagAction(state, 16) is built once and stored; later passes
                    // reuse the stored action.
                    var action = composer.rememberedValue()
                    if (action === ComposerCompanion.empty) {
                        action = SetFlagAction(state, 16)
                        composer.updateRememberedValue(action)
                    }
                    ActionButton.button(
                        action as () -> Unit, null, false, null, null, null, ColorSet.firstButtonText,
                        composer, 805306374, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The measure policy lays children out with 8f spacing and start alignment.
                    val measurePolicy = ProviderUtils.factory(ProvidedValue.spacing(8f), Alignments.start, composer, 6)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val modifier = ModifierMaterializer.materialize(composer, ModifierChain.empty)
                    val nodeFactory = ComposeNodeOps.nodeFactory
                    // Emit the layout node and apply its measure policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    // On first insertion a new node is created from nodeFactory; on later passes
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeNodeSetter.set(ComposeNodeOps.setMeasurePolicy, composer, measurePolicy)
                    ComposeNodeSetter.set(ComposeNodeOps.setLocalMap, composer, localMap)
                    val setKeyHash = ComposeNodeOps.setKeyHash
                    // The key hash is applied only on insertion or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged hash is not
                    // re-applied.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        HashUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeNodeSetter.set(ComposeNodeOps.setModifier, composer, modifier)
                    TextComposable.text(
                        "Masukkan kode KOMA-XXXXX dari perangkat lama atau setelah reinstall untuk menyinkronkan ulang status PRO Anda.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.consume(LocalTheme.local) as ThemeColors).bodyStyle, composer, 6, 0, 65534
                    )
                    val inputState = state
                    // state must hold a String here; another type makes this cast throw.
                    val value = inputState.getValue() as String
                    val fillWidth = d_2.a
                    // ValueSetter(inputState, 4) is built once and remembered, so every edit from
                    // the field goes through the same setter into state.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === ComposerCompanion.empty) {
                        onValueChange = ValueSetter(inputState, 4)
                        composer.updateRememberedValue(onValueChange)
                    }
                    OutlinedInputField.field(
                        value, onValueChange as (String) -> Unit, fillWidth, false, null, ColorSet.inputLabel,
                        null, null, null, null, null, null, true, 0, 0, null, null, composer,
                        1573296, 12582912, 8257464
                    )
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or later emitted nodes would nest wrongly.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    var action = composer.rememberedValue()
                    if (action === ComposerCompanion.empty) {
                        // This case matches case 3 except for flag value 17 and the
                        // secondButtonText colour.
                        action = SetFlagAction(state, 17)
                        composer.updateRememberedValue(action)
                    }
                    ActionButton.button(
                        action as () -> Unit, null, false, null, null, null, ColorSet.secondButtonText,
                        composer, 805306374, 510
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
