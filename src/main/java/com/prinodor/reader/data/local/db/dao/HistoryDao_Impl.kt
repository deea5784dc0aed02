package com.prinodor.reader.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prinodor.reader.data.local.db.entity.HistoryEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class HistoryDao_Impl(
  private val __db: RoomDatabase,
) : HistoryDao {
  private val insertAdapterOfHistoryEntity: EntityInsertAdapter<HistoryEntity>

  init {
    this.insertAdapterOfHistoryEntity = object : EntityInsertAdapter<HistoryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `history` (`comicId`,`comicUrl`,`title`,`type`,`coverUrl`,`lastChapterUrl`,`lastChapterId`,`lastChapterName`,`lastPage`,`totalPages`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HistoryEntity) {
        statement.bindText(1, entity.comicId)
        statement.bindText(2, entity.comicUrl)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.type)
        statement.bindText(5, entity.coverUrl)
        statement.bindText(6, entity.lastChapterUrl)
        statement.bindText(7, entity.lastChapterId)
        statement.bindText(8, entity.lastChapterName)
        statement.bindLong(9, entity.lastPage.toLong())
        statement.bindLong(10, entity.totalPages.toLong())
        statement.bindLong(11, entity.updatedAt)
      }
    }
  }

  public override suspend fun upsert(entity: HistoryEntity): Unit = performSuspending(__db, false,
      true, { _connection ->
    insertAdapterOfHistoryEntity.insert(_connection, entity)
  })

  public override suspend fun upsertAll(list: List<HistoryEntity>): Unit = performSuspending(__db,
      false, true, { _connection ->
    insertAdapterOfHistoryEntity.insert(_connection, list)
  })

  public override suspend fun deleteById(comicId: String): Unit = performSuspending(__db, false, true,
      { _connection ->
    val _sql: String = "DELETE FROM history WHERE comicId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, comicId)
      _stmt.step()
    }
  })

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true, { _connection ->
    val _sql: String = "DELETE FROM history"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  })

  public override fun observeAll(): Flow<List<HistoryEntity>> {
    val _sql: String = "SELECT * FROM history ORDER BY updatedAt DESC"
    return createFlow(__db, false, arrayOf("history")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLastChapterUrl: Int = getColumnIndexOrThrow(_stmt, "lastChapterUrl")
        val _columnIndexOfLastChapterId: Int = getColumnIndexOrThrow(_stmt, "lastChapterId")
        val _columnIndexOfLastChapterName: Int = getColumnIndexOrThrow(_stmt, "lastChapterName")
        val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
        val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<HistoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoryEntity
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
          val _tmpLastChapterUrl: String
          _tmpLastChapterUrl = _stmt.getText(_columnIndexOfLastChapterUrl)
          val _tmpLastChapterId: String
          _tmpLastChapterId = _stmt.getText(_columnIndexOfLastChapterId)
          val _tmpLastChapterName: String
          _tmpLastChapterName = _stmt.getText(_columnIndexOfLastChapterName)
          val _tmpLastPage: Int
          _tmpLastPage = _stmt.getLong(_columnIndexOfLastPage).toInt()
          val _tmpTotalPages: Int
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = HistoryEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpLastChapterUrl,_tmpLastChapterId,_tmpLastChapterName,_tmpLastPage,_tmpTotalPages,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeByComicId(comicId: String): Flow<HistoryEntity?> {
    val _sql: String = "SELECT * FROM history WHERE comicId = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("history")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicId)
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLastChapterUrl: Int = getColumnIndexOrThrow(_stmt, "lastChapterUrl")
        val _columnIndexOfLastChapterId: Int = getColumnIndexOrThrow(_stmt, "lastChapterId")
        val _columnIndexOfLastChapterName: Int = getColumnIndexOrThrow(_stmt, "lastChapterName")
        val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
        val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: HistoryEntity?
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
          val _tmpLastChapterUrl: String
          _tmpLastChapterUrl = _stmt.getText(_columnIndexOfLastChapterUrl)
          val _tmpLastChapterId: String
          _tmpLastChapterId = _stmt.getText(_columnIndexOfLastChapterId)
          val _tmpLastChapterName: String
          _tmpLastChapterName = _stmt.getText(_columnIndexOfLastChapterName)
          val _tmpLastPage: Int
          _tmpLastPage = _stmt.getLong(_columnIndexOfLastPage).toInt()
          val _tmpTotalPages: Int
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = HistoryEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpLastChapterUrl,_tmpLastChapterId,_tmpLastChapterName,_tmpLastPage,_tmpTotalPages,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun observeLatest(): Flow<HistoryEntity?> {
    val _sql: String = "SELECT * FROM history ORDER BY updatedAt DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("history")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLastChapterUrl: Int = getColumnIndexOrThrow(_stmt, "lastChapterUrl")
        val _columnIndexOfLastChapterId: Int = getColumnIndexOrThrow(_stmt, "lastChapterId")
        val _columnIndexOfLastChapterName: Int = getColumnIndexOrThrow(_stmt, "lastChapterName")
        val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
        val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: HistoryEntity?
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
          val _tmpLastChapterUrl: String
          _tmpLastChapterUrl = _stmt.getText(_columnIndexOfLastChapterUrl)
          val _tmpLastChapterId: String
          _tmpLastChapterId = _stmt.getText(_columnIndexOfLastChapterId)
          val _tmpLastChapterName: String
          _tmpLastChapterName = _stmt.getText(_columnIndexOfLastChapterName)
          val _tmpLastPage: Int
          _tmpLastPage = _stmt.getLong(_columnIndexOfLastPage).toInt()
          val _tmpTotalPages: Int
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = HistoryEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpLastChapterUrl,_tmpLastChapterId,_tmpLastChapterName,_tmpLastPage,_tmpTotalPages,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override suspend fun getByComicId(comicId: String): HistoryEntity? {
    val _sql: String = "SELECT * FROM history WHERE comicId = ? LIMIT 1"
    return performSuspending(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicId)
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLastChapterUrl: Int = getColumnIndexOrThrow(_stmt, "lastChapterUrl")
        val _columnIndexOfLastChapterId: Int = getColumnIndexOrThrow(_stmt, "lastChapterId")
        val _columnIndexOfLastChapterName: Int = getColumnIndexOrThrow(_stmt, "lastChapterName")
        val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
        val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: HistoryEntity?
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
          val _tmpLastChapterUrl: String
          _tmpLastChapterUrl = _stmt.getText(_columnIndexOfLastChapterUrl)
          val _tmpLastChapterId: String
          _tmpLastChapterId = _stmt.getText(_columnIndexOfLastChapterId)
          val _tmpLastChapterName: String
          _tmpLastChapterName = _stmt.getText(_columnIndexOfLastChapterName)
          val _tmpLastPage: Int
          _tmpLastPage = _stmt.getLong(_columnIndexOfLastPage).toInt()
          val _tmpTotalPages: Int
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _result = HistoryEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpLastChapterUrl,_tmpLastChapterId,_tmpLastChapterName,_tmpLastPage,_tmpTotalPages,_tmpUpdatedAt)
        } else {
          _result = null
        }
        _result
      }
    })
  }

  public override suspend fun getAllOnce(): List<HistoryEntity> {
    val _sql: String = "SELECT * FROM history ORDER BY updatedAt DESC"
    return performSuspending(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicUrl: Int = getColumnIndexOrThrow(_stmt, "comicUrl")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfCoverUrl: Int = getColumnIndexOrThrow(_stmt, "coverUrl")
        val _columnIndexOfLastChapterUrl: Int = getColumnIndexOrThrow(_stmt, "lastChapterUrl")
        val _columnIndexOfLastChapterId: Int = getColumnIndexOrThrow(_stmt, "lastChapterId")
        val _columnIndexOfLastChapterName: Int = getColumnIndexOrThrow(_stmt, "lastChapterName")
        val _columnIndexOfLastPage: Int = getColumnIndexOrThrow(_stmt, "lastPage")
        val _columnIndexOfTotalPages: Int = getColumnIndexOrThrow(_stmt, "totalPages")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _result: MutableList<HistoryEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: HistoryEntity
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
          val _tmpLastChapterUrl: String
          _tmpLastChapterUrl = _stmt.getText(_columnIndexOfLastChapterUrl)
          val _tmpLastChapterId: String
          _tmpLastChapterId = _stmt.getText(_columnIndexOfLastChapterId)
          val _tmpLastChapterName: String
          _tmpLastChapterName = _stmt.getText(_columnIndexOfLastChapterName)
          val _tmpLastPage: Int
          _tmpLastPage = _stmt.getLong(_columnIndexOfLastPage).toInt()
          val _tmpTotalPages: Int
          _tmpTotalPages = _stmt.getLong(_columnIndexOfTotalPages).toInt()
          val _tmpUpdatedAt: Long
          _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          _item = HistoryEntity(_tmpComicId,_tmpComicUrl,_tmpTitle,_tmpType,_tmpCoverUrl,_tmpLastChapterUrl,_tmpLastChapterId,_tmpLastChapterName,_tmpLastPage,_tmpTotalPages,_tmpUpdatedAt)
          _result.add(_item)
        }
        _result
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
