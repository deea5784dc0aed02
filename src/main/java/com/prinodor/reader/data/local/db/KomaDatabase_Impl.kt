/*
 * Defines the Room database behind KomaDatabase: an open delegate creates, drops and checks four
 * tables (favorites, history, read_chapters and downloaded_chapters), and the class hands out one
 * DAO per table, each built on first use. On a fresh database createAllTables builds the tables
 * and stores the identity hash. On every open, onValidateSchema compares each table's expected
 * columns and indices with what TableInfo.read finds in the file. The invalidation tracker and
 * clearAllTables repeat the same four table names. Adding or changing a table therefore means
 * editing the DDL, the validation block, the tracker list and the clear list together, or opening
 * will fail.
 */
package com.prinodor.reader.data.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao
import com.prinodor.reader.data.local.db.dao.DownloadedChapterDao_Impl
import com.prinodor.reader.data.local.db.dao.FavoriteDao
import com.prinodor.reader.data.local.db.dao.FavoriteDao_Impl
import com.prinodor.reader.data.local.db.dao.HistoryDao
import com.prinodor.reader.data.local.db.dao.HistoryDao_Impl
import com.prinodor.reader.data.local.db.dao.ReadChapterDao
import com.prinodor.reader.data.local.db.dao.ReadChapterDao_Impl
import kotlin.reflect.KClass

public class KomaDatabase_Impl : KomaDatabase() {

  /**
   * Each DAO is created on first access with this database as its owner and then cached, so
   * repeated accessor calls return the same instance; the default lazy mode synchronizes that
   * first creation across threads.
   */
  private val _favoriteDao by lazy { FavoriteDao_Impl(this) }

  private val _historyDao by lazy { HistoryDao_Impl(this) }

  private val _readChapterDao by lazy { ReadChapterDao_Impl(this) }

  private val _downloadedChapterDao by lazy { DownloadedChapterDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 and the first hash string go together with the hash written into room_master_table
    // below; Room compares the stored hash with this one on open, so the two literals must always
    // be identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "8014541825ba332d991233ccae896c5e", "1394decdb43d278aaf9486ecd6c389b7") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // One row per comic, because comicId is the primary key; latestChapterId and
        // latestChapterName are the only nullable columns here, and validation expects exactly
        // that nullability.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`comicId` TEXT NOT NULL, `comicUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `score` TEXT NOT NULL, `readingStatus` TEXT NOT NULL, `latestChapterId` TEXT, `latestChapterName` TEXT, `latestObservedAt` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, PRIMARY KEY(`comicId`))")
        // Also keyed by comicId, so history holds at most one row per comic, with its last
        // chapter, lastPage and totalPages as non-null columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `history` (`comicId` TEXT NOT NULL, `comicUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `lastChapterUrl` TEXT NOT NULL, `lastChapterId` TEXT NOT NULL, `lastChapterName` TEXT NOT NULL, `lastPage` INTEGER NOT NULL, `totalPages` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`comicId`))")
        // Keyed by chapterUrl rather than chapterId, so two rows with the same chapterId but
        // different URLs can coexist.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `read_chapters` (`chapterUrl` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `comicId` TEXT NOT NULL, `readAt` INTEGER NOT NULL, PRIMARY KEY(`chapterUrl`))")
        // A non-unique index on comicId, so queries that filter read chapters by comic need not
        // scan the whole table; its name must match the Index built in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_read_chapters_comicId` ON `read_chapters` (`comicId`)")
        // Also keyed by chapterUrl; status is stored as TEXT, and downloadedBytes and pageCount
        // are non-null INTEGER columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `downloaded_chapters` (`chapterUrl` TEXT NOT NULL, `comicId` TEXT NOT NULL, `comicTitle` TEXT NOT NULL, `chapterName` TEXT NOT NULL, `localDir` TEXT NOT NULL, `pageCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`chapterUrl`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_chapters_comicId` ON `downloaded_chapters` (`comicId`)")
        // Room keeps its schema identity hash in room_master_table; INSERT OR REPLACE on a fixed
        // id leaves a single row, so running this again overwrites the hash instead of adding a
        // duplicate.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8014541825ba332d991233ccae896c5e')")
      }

      // Drops only the four entity tables; in SQLite their indices go with them, and
      // room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `favorites`")
        connection.execSQL("DROP TABLE IF EXISTS `history`")
        connection.execSQL("DROP TABLE IF EXISTS `read_chapters`")
        connection.execSQL("DROP TABLE IF EXISTS `downloaded_chapters`")
      }

      // No extra work after the tables are first created; the body is empty.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, removing FTS sync triggers so a migration does not fire
        // them while it rewrites tables.
        dropFtsSyncTriggers(connection)
      }

      // No extra work after migrations finish; the body is empty.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Runs on every open, after creation or validation.
      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up invalidation tracking on this connection, so writes to the four tables listed in
        // createInvalidationTracker reach observers.
        internalInitInvalidationTracker(connection)
      }

      // Checks the tables in a fixed order: favorites, history, read_chapters,
      // downloaded_chapters. It returns on the first mismatch with both the expected and the found
      // description, so tables after a failing one are not checked in that pass.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFavorites: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are the name, the SQL type, notNull, the position in the primary
        // key (1 for the only key column, 0 otherwise) and a null default. For example, comicId is
        // TEXT, notNull true, key position 1.
        _columnsFavorites.put("comicId", TableInfo.Column("comicId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("comicUrl", TableInfo.Column("comicUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("score", TableInfo.Column("score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("readingStatus", TableInfo.Column("readingStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // notNull false matches the nullable latestChapterId in CREATE TABLE; changing nullability
        // in only one place makes every open fail validation.
        _columnsFavorites.put("latestChapterId", TableInfo.Column("latestChapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("latestChapterName", TableInfo.Column("latestChapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("latestObservedAt", TableInfo.Column("latestObservedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("addedAt", TableInfo.Column("addedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // An empty set, because favorites declares no indices in createAllTables.
        val _indicesFavorites: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites)
        // Reads the live definition of favorites from the database through this connection.
        val _existingFavorites: TableInfo = TableInfo.read(connection, "favorites")
        // Any difference in columns, types, nullability, key positions or indices counts as a
        // mismatch.
        if (!_infoFavorites.equals(_existingFavorites)) {
          // The failure message names the entity class and appends both TableInfo descriptions, so
          // the log shows the two layouts side by side.
          return RoomOpenDelegate.ValidationResult(false, """
              |favorites(com.prinodor.reader.data.local.db.entity.FavoriteEntity).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        val _columnsHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // As in favorites, comicId is the only primary-key column (position 1); all eleven columns
        // are non-null.
        _columnsHistory.put("comicId", TableInfo.Column("comicId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("comicUrl", TableInfo.Column("comicUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("coverUrl", TableInfo.Column("coverUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("lastChapterUrl", TableInfo.Column("lastChapterUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("lastChapterId", TableInfo.Column("lastChapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("lastChapterName", TableInfo.Column("lastChapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("lastPage", TableInfo.Column("lastPage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("totalPages", TableInfo.Column("totalPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHistory.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoHistory: TableInfo = TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory)
        val _existingHistory: TableInfo = TableInfo.read(connection, "history")
        // A mismatch here is reported only if favorites already matched.
        if (!_infoHistory.equals(_existingHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |history(com.prinodor.reader.data.local.db.entity.HistoryEntity).
              | Expected:
              |""".trimMargin() + _infoHistory + """
              |
              | Found:
              |""".trimMargin() + _existingHistory)
        }
        val _columnsReadChapters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // chapterUrl carries key position 1, mirroring PRIMARY KEY(`chapterUrl`) in the DDL.
        _columnsReadChapters.put("chapterUrl", TableInfo.Column("chapterUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadChapters.put("chapterId", TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadChapters.put("comicId", TableInfo.Column("comicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReadChapters.put("readAt", TableInfo.Column("readAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReadChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesReadChapters: MutableSet<TableInfo.Index> = mutableSetOf()
        // Expects a non-unique index on comicId in ascending order with exactly the name used in
        // CREATE INDEX; renaming either one breaks validation.
        _indicesReadChapters.add(TableInfo.Index("index_read_chapters_comicId", false, listOf("comicId"), listOf("ASC")))
        val _infoReadChapters: TableInfo = TableInfo("read_chapters", _columnsReadChapters, _foreignKeysReadChapters, _indicesReadChapters)
        val _existingReadChapters: TableInfo = TableInfo.read(connection, "read_chapters")
        if (!_infoReadChapters.equals(_existingReadChapters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |read_chapters(com.prinodor.reader.data.local.db.entity.ReadChapterEntity).
              | Expected:
              |""".trimMargin() + _infoReadChapters + """
              |
              | Found:
              |""".trimMargin() + _existingReadChapters)
        }
        val _columnsDownloadedChapters: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // chapterUrl is again the sole key column, matching the downloaded_chapters DDL.
        _columnsDownloadedChapters.put("chapterUrl", TableInfo.Column("chapterUrl", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("comicId", TableInfo.Column("comicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("comicTitle", TableInfo.Column("comicTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("chapterName", TableInfo.Column("chapterName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("localDir", TableInfo.Column("localDir", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("pageCount", TableInfo.Column("pageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("downloadedBytes", TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadedChapters.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDownloadedChapters: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDownloadedChapters: MutableSet<TableInfo.Index> = mutableSetOf()
        // Must match the CREATE INDEX on downloaded_chapters by name, uniqueness and column.
        _indicesDownloadedChapters.add(TableInfo.Index("index_downloaded_chapters_comicId", false, listOf("comicId"), listOf("ASC")))
        val _infoDownloadedChapters: TableInfo = TableInfo("downloaded_chapters", _columnsDownloadedChapters, _foreignKeysDownloadedChapters, _indicesDownloadedChapters)
        val _existingDownloadedChapters: TableInfo = TableInfo.read(connection, "downloaded_chapters")
        if (!_infoDownloadedChapters.equals(_existingDownloadedChapters)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |downloaded_chapters(com.prinodor.reader.data.local.db.entity.DownloadedChapterEntity).
              | Expected:
              |""".trimMargin() + _infoDownloadedChapters + """
              |
              | Found:
              |""".trimMargin() + _existingDownloadedChapters)
        }
        // Reached only when all four tables match; null means there is no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: no table has FTS shadow tables and no views are tracked, only the four
    // plain tables below.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites", "history", "read_chapters", "downloaded_chapters")
  }

  public override fun clearAllTables() {
    // Deletes the rows of the same four tables named in the tracker; a new table must be added
    // here too, or clearing will leave its rows behind.
    super.performClear(false, "favorites", "history", "read_chapters", "downloaded_chapters")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Maps each DAO interface to the converter classes its implementation reports it needs, so
    // they can be checked against the converters supplied when the database is built.
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(FavoriteDao::class, FavoriteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HistoryDao::class, HistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReadChapterDao::class, ReadChapterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadedChapterDao::class, DownloadedChapterDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // Returns an empty set, so no auto-migration spec classes are required.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // Always returns an empty list, whatever specs are passed in; no auto migrations exist for
    // this schema.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy field, so the DAO is built on the first call and shared
   * afterwards.
   */
  public override fun favoriteDao(): FavoriteDao = _favoriteDao

  public override fun historyDao(): HistoryDao = _historyDao

  public override fun readChapterDao(): ReadChapterDao = _readChapterDao

  public override fun downloadedChapterDao(): DownloadedChapterDao = _downloadedChapterDao
}
