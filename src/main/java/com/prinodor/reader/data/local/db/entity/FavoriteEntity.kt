/*
 * Defines the Room table row for a favourited comic, one per comicId. It holds display data, a
 * reading status, and the latest chapter seen, with the time it was seen.
 */
package com.prinodor.reader.data.local.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinodor.reader.data.local.db.model.ReadingStatus

/**
 * By default the reading status is NONE, both latest-chapter fields are null and latestObservedAt
 * is 0. addedAt is set to the epoch milliseconds at which the object is built.
 */
@Entity(tableName = "favorites")
data class FavoriteEntity(
    @PrimaryKey val comicId: String,
    val comicUrl: String,
    val title: String,
    val type: String,
    val coverUrl: String,
    val score: String,
    val readingStatus: ReadingStatus = ReadingStatus.NONE,
    val latestChapterId: String? = null,
    val latestChapterName: String? = null,
    val latestObservedAt: Long = 0L,
    val addedAt: Long = System.currentTimeMillis(),
)
