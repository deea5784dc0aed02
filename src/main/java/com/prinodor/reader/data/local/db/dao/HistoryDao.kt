/*
 * Declares reading-history access: single and bulk upsert, lookup and observation by comicId,
 * deletion by id, one-shot suspend reads, and Flow-returning observeAll and observeLatest.
 */
package com.prinodor.reader.data.local.db.dao

import androidx.room.Dao
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryDao {

    suspend fun upsert(entity: HistoryEntity)

    fun observeAll(): Flow<List<HistoryEntity>>

    fun observeLatest(): Flow<HistoryEntity?>

    suspend fun getByComicId(comicId: String): HistoryEntity?

    fun observeByComicId(comicId: String): Flow<HistoryEntity?>

    suspend fun deleteById(comicId: String)

    suspend fun getAllOnce(): List<HistoryEntity>

    suspend fun upsertAll(list: List<HistoryEntity>)

    suspend fun clearAll()
}
