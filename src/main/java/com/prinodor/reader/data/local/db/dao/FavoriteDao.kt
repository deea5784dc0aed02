/*
 * Declares favorite-comic data access keyed by comicId: single and bulk upsert, targeted updates
 * of reading status, cover URL and latest-chapter fields, deletion, one-shot suspend reads, and
 * Flow observers for all favorites or one comic.
 */
package com.prinodor.reader.data.local.db.dao

import androidx.room.Dao
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {

    suspend fun upsert(entity: FavoriteEntity)

    suspend fun deleteById(comicId: String)

    fun observeAll(): Flow<List<FavoriteEntity>>

    suspend fun getAllOnce(): List<FavoriteEntity>

    suspend fun getAllIds(): List<String>

    fun observeById(comicId: String): Flow<FavoriteEntity?>

    suspend fun updateReadingStatus(comicId: String, status: ReadingStatus)

    suspend fun updateCoverUrl(comicId: String, coverUrl: String)

    suspend fun updateLatestChapter(comicId: String, latestChapterId: String, latestChapterName: String, latestObservedAt: Long)

    suspend fun upsertAll(list: List<FavoriteEntity>)

    suspend fun clearAll()
}
