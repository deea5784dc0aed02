/*
 * Counts the favourites with a chapter not yet read: a stored latest chapter that is not the one
 * the comic's history last opened (the library's update mark). combine() calls it with the
 * favourite and history lists.
 */
package app.catalog

import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity

class FavoriteUpdateCounter : suspend (List<FavoriteEntity>, List<HistoryEntity>) -> Int {
    override suspend fun invoke(favorites: List<FavoriteEntity>, history: List<HistoryEntity>): Int {
        val lastRead = history.associate { it.comicId to it.lastChapterId }
        return favorites.count { !it.latestChapterId.isNullOrBlank() && it.latestChapterId != lastRead[it.comicId] }
    }
}
