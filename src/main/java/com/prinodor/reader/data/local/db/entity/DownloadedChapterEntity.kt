/*
 * Defines the Room table row for one chapter download: the chapter's URL, its comic, its local
 * folder, page count, status and bytes downloaded so far.
 */
package com.prinodor.reader.data.local.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.prinodor.reader.data.local.db.model.DownloadStatus

/**
 * chapterUrl is the primary key, so each chapter has at most one row. The comicId index lets
 * queries filtered by comic avoid a full scan. A new row starts QUEUED with zero pages and zero
 * bytes.
 */
@Entity(tableName = "downloaded_chapters", indices = [Index("comicId")])
data class DownloadedChapterEntity(
    @PrimaryKey val chapterUrl: String,
    val comicId: String,
    val comicTitle: String,
    val chapterName: String,
    val localDir: String,
    val pageCount: Int = 0,
    val status: DownloadStatus = DownloadStatus.QUEUED,
    val downloadedBytes: Long = 0,
    val createdAt: Long = System.currentTimeMillis(),
)
