/*
 * Declares downloaded-chapter data access keyed mostly by chapter URL: upsert, lookup, state
 * update and deletion are suspend functions, while observeAll and observeForComic return Flows.
 */
package com.prinodor.reader.data.local.db.dao

import androidx.room.Dao
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.model.DownloadStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadedChapterDao {

    suspend fun upsert(entity: DownloadedChapterEntity)

    fun observeAll(): Flow<List<DownloadedChapterEntity>>

    fun observeForComic(comicId: String): Flow<List<DownloadedChapterEntity>>

    suspend fun getByUrl(url: String): DownloadedChapterEntity?

    suspend fun updateState(url: String, status: DownloadStatus, pages: Int, bytes: Long)

    suspend fun deleteByUrl(url: String)

    suspend fun clearAll()
}
