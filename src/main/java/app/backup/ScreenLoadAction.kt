/*
 * Suspend bodies the comic detail screen launches on its view model's scope, chosen by kind:
 * 20 loads the comic's detail into the screen state, 19 deletes the finished download of the
 * chapter whose URL is arg, 22 stores arg, a ReadingStatus, on the comic's favourite. The
 * completion slot of the decompiled calls is unused.
 */
package app.backup

import app.reader.chapters.ComicDetailViewModel
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlinx.coroutines.CoroutineScope

class ScreenLoadAction(
    private val viewModel: ComicDetailViewModel,
    private val arg: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ComicDetailViewModel, completion: Any?, kind: Int) : this(viewModel, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            19 -> viewModel.deleteDownload(arg as String)
            22 -> viewModel.storeReadingStatus(arg as ReadingStatus)
            else -> viewModel.loadDetail()
        }
    }
}
