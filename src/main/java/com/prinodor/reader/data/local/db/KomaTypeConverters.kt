/*
 * Converts the ReadingStatus and DownloadStatus enums to and from the TEXT values Room stores,
 * writing each constant's name.
 */
package com.prinodor.reader.data.local.db

import androidx.room.TypeConverter
import com.prinodor.reader.data.local.db.model.DownloadStatus
import com.prinodor.reader.data.local.db.model.ReadingStatus

/**
 * 类型转换器：
 * - [ReadingStatus] ↔ String 直接走 [ReadingStatus.fromRaw]
 * - [DownloadStatus] ↔ String 用枚举名，无法识别时回落到 [DownloadStatus.QUEUED]
 */
class KomaTypeConverters {
    @TypeConverter
    fun fromReadingStatus(value: ReadingStatus): String = value.name

    @TypeConverter
    fun toReadingStatus(value: String?): ReadingStatus = ReadingStatus.fromRaw(value)

    @TypeConverter
    fun fromDownloadStatus(value: DownloadStatus): String = value.name

    @TypeConverter
    fun toDownloadStatus(value: String?): DownloadStatus =
        DownloadStatus.entries.firstOrNull { it.name == value } ?: DownloadStatus.QUEUED
}
