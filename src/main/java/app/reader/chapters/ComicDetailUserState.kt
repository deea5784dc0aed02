/*
 * User data for one comic merged from storage; the null and empty defaults stand in before the
 * first emission.
 */
package app.reader.chapters

import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity

data class ComicDetailUserState(
    val favorite: FavoriteEntity? = null,
    val history: HistoryEntity? = null,
    val readChapterUrls: Set<String> = emptySet(),
    val downloadsByUrl: Map<String, DownloadedChapterEntity> = emptyMap(),
)
