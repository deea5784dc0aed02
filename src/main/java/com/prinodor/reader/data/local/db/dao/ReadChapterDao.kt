/*
 * Declares read-chapter tracking: markRead for one entity, markAllRead for a list, a Flow of read
 * URLs per comic, plus getAllOnce and clearAll.
 */
package com.prinodor.reader.data.local.db.dao

import androidx.room.Dao
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ReadChapterDao {

    suspend fun markRead(entity: ReadChapterEntity)

    fun observeReadUrlsForComic(comicId: String): Flow<List<String>>

    suspend fun getAllOnce(): List<ReadChapterEntity>

    suspend fun markAllRead(entities: List<ReadChapterEntity>)

    suspend fun clearAll()
}
