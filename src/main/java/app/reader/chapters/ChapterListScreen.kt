/*
 * Draws the chapter screen body from the padding it is given: a list filled by a
 * ChapterListContent built from the values captured at construction. The content object is stored
 * in the composer and rebuilt only when a compared value changes, so an unchanged recomposition
 * reuses the same instance.
 */
package app.reader.chapters

import O.Q0_2
import O.Y_2

import android.app.Activity

import app.comic.model.ComicDetail
import app.reader.navigation.Navigator

class ChapterListScreen(
    val mangaTitle: String,
    val sourceUrl: String,
    val coverUrl: String,
    val detail: ComicDetail?,
    val uiState: Y_2,
    val viewModel: ComicDetailViewModel,
    history: Y_2,
    val onChapterClick: Function2<*, *, *>,
    val onReadPage: Function1<*, *>,
    val navigator: Navigator,
    val activity: Activity,
    val loggedInSource: Boolean,
    val chapterState: Y_2
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The constructor's history parameter, typed Y_2, is kept under the Q0_2 type and passed on to
     * the list content.
     */
    val history: Q0_2 = history

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPadding = paddingArg as t.Y_2
        val composer = composerArg as O.o_2
        var changed = changedArg as Int
        // When bits 1–2 of changed are unset, they are filled from composer.g(innerPadding): 4 if
        // it reports true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(innerPadding)) 4 else 2)
        }
        // The mask 0x13 keeps bits 0, 1 and 4. The body is skipped only when those bits equal 18;
        // for example, changed = 2 gives 2, not 18, so the body runs.
        if (composer.K(changed and 1, (changed and 0x13) != 18)) {
            // The inner padding is applied first, and the list then adds 28 of content padding
            // inside it.
            val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.b, innerPadding)
            val contentPadding = androidx.compose.foundation.layout.a_2.c(28.0F)
            // The list content is rebuilt only when one of the captured values changed
            val invalid = composer.g(mangaTitle) or composer.g(sourceUrl) or composer.g(coverUrl) or
                    composer.i(detail) or composer.g(uiState) or composer.i(viewModel) or composer.g(history) or
                    composer.g(onChapterClick) or composer.g(onReadPage) or composer.i(navigator) or
                    composer.i(activity) or composer.h(loggedInSource) or composer.g(chapterState)
            var content = composer.H()
            // O.k_2.a in the slot means nothing has been stored yet, so the first composition
            // always builds the content.
            if (invalid || content === O.k_2.a) {
                val listContent = ChapterListContent(detail, viewModel, mangaTitle, sourceUrl, coverUrl, uiState,
                        onChapterClick, history, chapterState, onReadPage, navigator, activity, loggedInSource)
                composer.d0(listContent)
                content = listContent
            }
            // The cached or fresh content is passed as the list's builder, with 384 and 506 as the
            // trailing integer flags.
            e2.q_2.b(modifier, null, contentPadding, null, null, null, false, null, content as Function1<*, *>, composer, 384, 506)
        } else {
            composer.N()
        }
        return Unit
    }
}
