/*
 * Room row marking a chapter read; chapterUrl is the key, so each chapter appears once, and
 * comicId is indexed.
 */
package com.prinodor.reader.data.local.db.entity

import androidx.room.Entity
import androidx.room.Index

/** Bab yang sudah dibaca. */
@Entity(
    tableName = "read_chapters",
    primaryKeys = ["chapterUrl"],
    indices = [Index("comicId")],
)
data class ReadChapterEntity(
    val chapterUrl: String,
    val chapterId: String,
    val comicId: String,
    val readAt:    Long = System.currentTimeMillis(),
)
