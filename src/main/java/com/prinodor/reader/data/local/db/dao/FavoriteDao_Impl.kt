/*
 * Stores favourite comics in the `favorites` table through Room and reads them back as
 * `FavoriteEntity` values. Writes run on a writable connection inside a transaction. One-shot
 * reads run on a read-only connection, while `observeAll` and `observeById` return flows that
 * re-run their query whenever the `favorites` table is invalidated. Every method prepares its own
 * statement and closes it in a `finally` block. `readingStatus` goes through one shared
 * `KomaTypeConverters` instance on both the write and read paths, so a stored value always
 * round-trips to the same enum.
 */
package com.prinodor.reader.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prinodor.reader.data.local.db.KomaTypeConverters
import com.prinodor.reader.data.local.db.entity.FavoriteEntity
import com.prinodor.reader.data.local.db.model.ReadingStatus
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "ktlint_standard")
public class FavoriteDao_Impl(
  __db: RoomDatabase,
) : FavoriteDao {
  /**
   * Converter shared by the insert adapter, `updateReadingStatus` and the three row readers.
   * `fromReadingStatus` turns the enum into text for binding, and `toReadingStatus` parses that
   * text back.
   */
  private val __komaTypeConverters: KomaTypeConverters = KomaTypeConverters()

  private val __db: RoomDatabase

  /**
   * Built once in `init` and reused for every `upsert` and `upsertAll` call, so the INSERT text
   * and the bind logic are defined in one place.
   */
  private val __insertAdapterOfFavoriteEntity: EntityInsertAdapter<FavoriteEntity>
  init {
    this.__db = __db
    // INSERT OR REPLACE means a row that conflicts on a unique or primary key is removed and the
    // new row written in its place. All eleven columns come from the new entity, so an upsert with
    // stale data overwrites newer values such as the latest chapter.
    this.__insertAdapterOfFavoriteEntity = object : EntityInsertAdapter<FavoriteEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `favorites` (`comicId`,`comicUrl`,`title`,`type`,`coverUrl`,`score`,`readingStatus`,`latestChapterId`,`latestChapterName`,`latestObservedAt`,`addedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes 1 to 11 follow the column order in `createQuery`. Adding or reordering a
      // column there means renumbering every index below, or values land in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: FavoriteEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicUrl)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.coverUrl)
        statement.bindText(6, entity.score)
        // The enum is stored as text. The readers decode it with `toReadingStatus`, so both
        // directions must stay in agreement.
        statement.bindText(7, __komaTypeConverters.fromReadingStatus(entity.readingStatus))
        // The two chapter fields are nullable. A null is bound with `bindNull` because `bindText`
        // takes a non-null string, and the readers check `isNull` for the same two columns.
        val _tmpLatestChapterId: String? = entity.latestChapterId
        if (_tmpLatestChapterId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpLatestChapterId)
        }
        val _tmpLatestChapterName: String? = entity.latestChapterName
        if (_tmpLatestChapterName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpLatestChapterName)
        }
        // Both timestamps are stored as integers with `bindLong` and read back with `getLong`.
        statement.bindLong(10, entity.latestObservedAt)
        statement.bindLong(11, entity.addedAt)
      }
    }
  }

  /**
   * Runs on a writable connection inside a transaction, so an exception from the insert rolls it
   * back.
   */
  public override suspend fun upsert(entity: FavoriteEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteEntity.insert(_connection, entity)
  }

  /**
   * Every entity is inserted inside one transaction, so an exception part way through rolls back
   * the rows already written. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<FavoriteEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFavoriteEntity.insert(_connection, list)
  }

  /**
   * An id that matches no row deletes nothing and raises no error.
   */
  public override suspend fun deleteById(comicId: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM favorites WHERE comicId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, comicId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every row. Flows from `observeAll` then re-emit an empty list.
   */
  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM favorites"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Each time the `favorites` table is invalidated, the query runs again and a new list is
   * emitted, ordered by `addedAt` with the largest value first.
   */
  public override fun observeAll(): Flow<List<FavoriteEntity>> {
    val _sql: String = "SELECT * FROM favorites ORDER BY addedAt DESC"
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per run, before the loop, so the mapping
        // does not depend on the column order of `SELECT *`. A missing column throws here instead
        // of being read from a wrong index.
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfReadingStatus: Int = getColumnIndexOrThrow(_stmt, "readingStatus")
        val _columnIndexOfLatestChapterId: Int = getColumnIndexOrThrow(_stmt, "latestChapterId")
        val _columnIndexOfLatestChapterName: Int = getColumnIndexOrThrow(_stmt, "latestChapterName")
        val _columnIndexOfLatestObservedAt: Int = getColumnIndexOrThrow(_stmt, "latestObservedAt")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: MutableList<FavoriteEntity> = mutableListOf()
        // `step` returns false after the last row, so an empty table yields an empty list.
        while (_stmt.step()) {
          val _item: FavoriteEntity
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicUrl: String
          _tmpComicUrl = _stmt.getText(_columnIndexOfComicUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpScore: String
          _tmpScore = _stmt.getText(_columnIndexOfScore)
          val _tmpReadingStatus: ReadingStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfReadingStatus)
          // Decodes the stored text with the same converter that encoded it. Text the converter
          // cannot map fails the whole query run.
          _tmpReadingStatus = __komaTypeConverters.toReadingStatus(_tmp)
          // The two chapter columns may be NULL. `isNull` is checked before `getText`, so a NULL
          // becomes a Kotlin null and not a read of a missing value.
          val _tmpLatestChapterId: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterId)) {
            _tmpLatestChapterId = null
          } else {
            _tmpLatestChapterId = _stmt.getText(_columnIndexOfLatestChapterId)
          }
          val _tmpLatestChapterName: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterName)) {
            _tmpLatestChapterName = null
          } else {
            _tmpLatestChapterName = _stmt.getText(_columnIndexOfLatestChapterName)
          }
          val _tmpLatestObservedAt: Long
          _tmpLatestObservedAt = _stmt.getLong(_columnIndexOfLatestObservedAt)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = FavoriteEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpScore,_tmpReadingStatus,_tmpLatestChapterId,_tmpLatestChapterName,_tmpLatestObservedAt,_tmpAddedAt)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a read or the converter throws, so the prepared statement is never left
        // open.
        _stmt.close()
      }
    }
  }

  /**
   * Gives a single snapshot with the same ordering and row mapping as `observeAll`, but on a
   * read-only connection. Change both readers together, or the flow and the snapshot will build
   * entities differently.
   */
  public override suspend fun getAllOnce(): List<FavoriteEntity> {
    val _sql: String = "SELECT * FROM favorites ORDER BY addedAt DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfReadingStatus: Int = getColumnIndexOrThrow(_stmt, "readingStatus")
        val _columnIndexOfLatestChapterId: Int = getColumnIndexOrThrow(_stmt, "latestChapterId")
        val _columnIndexOfLatestChapterName: Int = getColumnIndexOrThrow(_stmt, "latestChapterName")
        val _columnIndexOfLatestObservedAt: Int = getColumnIndexOrThrow(_stmt, "latestObservedAt")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: MutableList<FavoriteEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavoriteEntity
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicUrl: String
          _tmpComicUrl = _stmt.getText(_columnIndexOfComicUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpScore: String
          _tmpScore = _stmt.getText(_columnIndexOfScore)
          val _tmpReadingStatus: ReadingStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfReadingStatus)
          _tmpReadingStatus = __komaTypeConverters.toReadingStatus(_tmp)
          val _tmpLatestChapterId: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterId)) {
            _tmpLatestChapterId = null
          } else {
            _tmpLatestChapterId = _stmt.getText(_columnIndexOfLatestChapterId)
          }
          val _tmpLatestChapterName: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterName)) {
            _tmpLatestChapterName = null
          } else {
            _tmpLatestChapterName = _stmt.getText(_columnIndexOfLatestChapterName)
          }
          val _tmpLatestObservedAt: Long
          _tmpLatestObservedAt = _stmt.getLong(_columnIndexOfLatestObservedAt)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _item = FavoriteEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpScore,_tmpReadingStatus,_tmpLatestChapterId,_tmpLatestChapterName,_tmpLatestObservedAt,_tmpAddedAt)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllIds(): List<String> {
    // There is no ORDER BY, so the order of the ids is whatever SQLite returns and should not be
    // relied on.
    val _sql: String = "SELECT comicId FROM favorites"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // Index 0 is safe because `comicId` is the only selected column.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no row has this id. The query re-runs on any invalidation of the `favorites`
   * table, including changes to other comics, not only to this row.
   */
  public override fun observeById(comicId: String): Flow<FavoriteEntity?> {
    val _sql: String = "SELECT * FROM favorites WHERE comicId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("favorites")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound before the column lookup and the first `step`, because the placeholder
        // must hold its value when the query executes.
        _stmt.bindText(_argIndex, comicId)
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfScore: Int = getColumnIndexOrThrow(_stmt, "score")
        val _columnIndexOfReadingStatus: Int = getColumnIndexOrThrow(_stmt, "readingStatus")
        val _columnIndexOfLatestChapterId: Int = getColumnIndexOrThrow(_stmt, "latestChapterId")
        val _columnIndexOfLatestChapterName: Int = getColumnIndexOrThrow(_stmt, "latestChapterName")
        val _columnIndexOfLatestObservedAt: Int = getColumnIndexOrThrow(_stmt, "latestObservedAt")
        val _columnIndexOfAddedAt: Int = getColumnIndexOrThrow(_stmt, "addedAt")
        val _result: FavoriteEntity?
        if (_stmt.step()) {
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicUrl: String
          _tmpComicUrl = _stmt.getText(_columnIndexOfComicUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpCoverUrl: String
          _tmpCoverUrl = _stmt.getText(_columnIndexOfCoverUrl)
          val _tmpScore: String
          _tmpScore = _stmt.getText(_columnIndexOfScore)
          val _tmpReadingStatus: ReadingStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfReadingStatus)
          _tmpReadingStatus = __komaTypeConverters.toReadingStatus(_tmp)
          val _tmpLatestChapterId: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterId)) {
            _tmpLatestChapterId = null
          } else {
            _tmpLatestChapterId = _stmt.getText(_columnIndexOfLatestChapterId)
          }
          val _tmpLatestChapterName: String?
          if (_stmt.isNull(_columnIndexOfLatestChapterName)) {
            _tmpLatestChapterName = null
          } else {
            _tmpLatestChapterName = _stmt.getText(_columnIndexOfLatestChapterName)
          }
          val _tmpLatestObservedAt: Long
          _tmpLatestObservedAt = _stmt.getLong(_columnIndexOfLatestObservedAt)
          val _tmpAddedAt: Long
          _tmpAddedAt = _stmt.getLong(_columnIndexOfAddedAt)
          _result = FavoriteEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpScore,_tmpReadingStatus,_tmpLatestChapterId,_tmpLatestChapterName,_tmpLatestObservedAt,_tmpAddedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets the chapter id, chapter name and observed time for one comic in a single statement. The
   * parameters are non-null, so this method cannot reset the chapter fields to NULL. An unknown id
   * updates no row and still returns normally.
   */
  public override suspend fun updateLatestChapter(
    comicId: String,
    latestChapterId: String,
    latestChapterName: String,
    latestObservedAt: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE favorites SET latestChapterId = ?, latestChapterName = ?, latestObservedAt = ? WHERE comicId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Placeholders 1 to 3 are the SET values in the order they appear in the SQL, and
      // placeholder 4 is the WHERE id. For example, `("c1", "ch9", "Ch. 9", 500)` binds "ch9",
      // "Ch. 9", 500 and then "c1".
      _stmt.bindText(_argIndex, latestChapterId)
      _argIndex = 2
      _stmt.bindText(_argIndex, latestChapterName)
      _argIndex = 3
      _stmt.bindLong(_argIndex, latestObservedAt)
      _argIndex = 4
      _stmt.bindText(_argIndex, comicId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Changes only the cover column and leaves the other fields as they are. An unknown id changes
   * nothing and raises no error.
   */
  public override suspend fun updateCoverUrl(comicId: String, coverUrl: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE favorites SET coverUrl = ? WHERE comicId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, coverUrl)
      _argIndex = 2
      _stmt.bindText(_argIndex, comicId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores the status in the same text form the insert adapter writes, so the readers decode it
   * the same way.
   */
  public override suspend fun updateReadingStatus(comicId: String, status: ReadingStatus): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE favorites SET readingStatus = ? WHERE comicId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __komaTypeConverters.fromReadingStatus(status))
      _argIndex = 2
      _stmt.bindText(_argIndex, comicId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter instance has to be supplied from outside. This class
     * creates its own `KomaTypeConverters` instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
