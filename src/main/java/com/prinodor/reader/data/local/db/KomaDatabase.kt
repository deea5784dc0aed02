/*
 * Defines the Room database over favorites, read chapters, history and downloaded chapters, and
 * hands out one shared instance per process.
 */
package com.prinodor.reader.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.db.dao.FavoriteDao
import com.prinodor.reader.data.local.db.dao.HistoryDao
import com.prinodor.reader.data.local.db.dao.ReadChapterDao
import com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity

@Database(
    entities = [FavoriteEntity::class, ReadChapterEntity::class, HistoryEntity::class, DownloadedChapterEntity::class],
    version = 8,
    exportSchema = false,
)
@TypeConverters(KomaTypeConverters::class)
abstract class KomaDatabase : RoomDatabase() {

    abstract fun favoriteDao(): FavoriteDao
    abstract fun readChapterDao(): ReadChapterDao
    abstract fun historyDao(): HistoryDao
    abstract fun downloadedChapterDao(): DownloadedChapterDao

    companion object {
        @Volatile private var instance: KomaDatabase? = null

        /**
         * Double-checked locking: the volatile field lets callers skip the lock once the database
         * exists, and the second null check inside synchronized stops two threads that both saw
         * null from each building one. The application context is used so no activity is held.
         */
        fun getInstance(context: Context): KomaDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    KomaDatabase::class.java,
                    "koma.db",
                ).build().also { instance = it }
            }
    }
}
