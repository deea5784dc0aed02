/*
 * Defines the Room table row for reading history. Because comicId is the key, each comic keeps a
 * single row: the last chapter read and the page reached in it.
 */
package com.prinodor.reader.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lastPage and totalPages default to 0. updatedAt is taken when the object is constructed, not
 * when Room writes it.
 */
@Entity(tableName = "history")
data class HistoryEntity(
    @PrimaryKey val comicId: String,
    val comicUrl: String,
    val title: String,
    val type: String,
    val coverUrl: String,
    // Last read chapter
    val lastChapterUrl: String,
    val lastChapterId: String,
    val lastChapterName: String,
    val lastPage: Int = 0,
    val totalPages: Int = 0,
    val updatedAt: Long = System.currentTimeMillis(),
)
