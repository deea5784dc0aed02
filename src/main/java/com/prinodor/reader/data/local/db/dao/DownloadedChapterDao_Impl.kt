package com.prinodor.reader.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prinodor.reader.`data`.local.db.KomaTypeConverters
import com.prinodor.reader.`data`.local.db.entity.DownloadedChapterEntity
import com.prinodor.reader.`data`.local.db.model.DownloadStatus
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class DownloadedChapterDao_Impl(
  __db: RoomDatabase,
) : DownloadedChapterDao {
  private val __db: RoomDatabase

  private val __komaTypeConverters: KomaTypeConverters = KomaTypeConverters()

  private val __insertAdapterOfDownloadedChapterEntity: EntityInsertAdapter<DownloadedChapterEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadedChapterEntity = object : EntityInsertAdapter<DownloadedChapterEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `downloaded_chapters` (`chapterUrl`,`comicId`,`comicTitle`,`chapterName`,`localDir`,`pageCount`,`status`,`downloadedBytes`,`createdAt`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadedChapterEntity) {
        statement.bindText(1, entity.chapterUrl)
        statement.bindText(2, entity.comicId)
        statement.bindText(3, entity.comicTitle)
        statement.bindText(4, entity.chapterName)
        statement.bindText(5, entity.localDir)
        statement.bindLong(6, entity.pageCount.toLong())
        statement.bindText(7, __komaTypeConverters.fromDownloadStatus(entity.status))
        statement.bindLong(8, entity.downloadedBytes)
        statement.bindLong(9, entity.createdAt)
      }
    }
  }

  public override suspend fun upsert(entity: DownloadedChapterEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDownloadedChapterEntity.insert(_connection, entity)
  }

  public override suspend fun updateState(
    url: String,
    status: DownloadStatus,
    pages: Int,
    bytes: Long,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE downloaded_chapters SET status = ?, pageCount = ?, downloadedBytes = ? WHERE chapterUrl = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, __komaTypeConverters.fromDownloadStatus(status))
      _argIndex = 2
      _stmt.bindLong(_argIndex, pages.toLong())
      _argIndex = 3
      _stmt.bindLong(_argIndex, bytes)
      _argIndex = 4
      _stmt.bindText(_argIndex, url)
      _stmt.step()
    }
  }

  public override suspend fun deleteByUrl(url: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM downloaded_chapters WHERE chapterUrl = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, url)
      _stmt.step()
    }
  }

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM downloaded_chapters"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public override suspend fun getByUrl(url: String): DownloadedChapterEntity? {
    val _sql: String = "SELECT * FROM downloaded_chapters WHERE chapterUrl = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        val _columnIndexOfChapterUrl: Int = getColumnIndexOrThrow(_stmt, "chapterUrl")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "comicTitle")
        val _columnIndexOfChapterName: Int = getColumnIndexOrThrow(_stmt, "chapterName")
        val _columnIndexOfLocalDir: Int = getColumnIndexOrThrow(_stmt, "localDir")
        val _columnIndexOfPageCount: Int = getColumnIndexOrThrow(_stmt, "pageCount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: DownloadedChapterEntity?
        if (_stmt.step()) {
          val _tmpChapterUrl: String
          _tmpChapterUrl = _stmt.getText(_columnIndexOfChapterUrl)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpChapterName: String
          _tmpChapterName = _stmt.getText(_columnIndexOfChapterName)
          val _tmpLocalDir: String
          _tmpLocalDir = _stmt.getText(_columnIndexOfLocalDir)
          val _tmpPageCount: Int
          _tmpPageCount = _stmt.getLong(_columnIndexOfPageCount).toInt()
          val _tmpStatus: DownloadStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __komaTypeConverters.toDownloadStatus(_tmp)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _result = DownloadedChapterEntity(_tmpChapterUrl,_tmpComicId,_tmpComicTitle,_tmpChapterName,_tmpLocalDir,_tmpPageCount,_tmpStatus,_tmpDownloadedBytes,_tmpCreatedAt)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  public override fun observeAll(): Flow<List<DownloadedChapterEntity>> {
    val _sql: String = "SELECT * FROM downloaded_chapters ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("downloaded_chapters")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfChapterUrl: Int = getColumnIndexOrThrow(_stmt, "chapterUrl")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "comicTitle")
        val _columnIndexOfChapterName: Int = getColumnIndexOrThrow(_stmt, "chapterName")
        val _columnIndexOfLocalDir: Int = getColumnIndexOrThrow(_stmt, "localDir")
        val _columnIndexOfPageCount: Int = getColumnIndexOrThrow(_stmt, "pageCount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<DownloadedChapterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedChapterEntity
          val _tmpChapterUrl: String
          _tmpChapterUrl = _stmt.getText(_columnIndexOfChapterUrl)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpChapterName: String
          _tmpChapterName = _stmt.getText(_columnIndexOfChapterName)
          val _tmpLocalDir: String
          _tmpLocalDir = _stmt.getText(_columnIndexOfLocalDir)
          val _tmpPageCount: Int
          _tmpPageCount = _stmt.getLong(_columnIndexOfPageCount).toInt()
          val _tmpStatus: DownloadStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __komaTypeConverters.toDownloadStatus(_tmp)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = DownloadedChapterEntity(_tmpChapterUrl,_tmpComicId,_tmpComicTitle,_tmpChapterName,_tmpLocalDir,_tmpPageCount,_tmpStatus,_tmpDownloadedBytes,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override fun observeForComic(comicId: String): Flow<List<DownloadedChapterEntity>> {
    val _sql: String = "SELECT * FROM downloaded_chapters WHERE comicId = ? ORDER BY createdAt DESC"
    return createFlow(__db, false, arrayOf("downloaded_chapters")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicId)
        val _columnIndexOfChapterUrl: Int = getColumnIndexOrThrow(_stmt, "chapterUrl")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfComicTitle: Int = getColumnIndexOrThrow(_stmt, "comicTitle")
        val _columnIndexOfChapterName: Int = getColumnIndexOrThrow(_stmt, "chapterName")
        val _columnIndexOfLocalDir: Int = getColumnIndexOrThrow(_stmt, "localDir")
        val _columnIndexOfPageCount: Int = getColumnIndexOrThrow(_stmt, "pageCount")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfDownloadedBytes: Int = getColumnIndexOrThrow(_stmt, "downloadedBytes")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<DownloadedChapterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadedChapterEntity
          val _tmpChapterUrl: String
          _tmpChapterUrl = _stmt.getText(_columnIndexOfChapterUrl)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpComicTitle: String
          _tmpComicTitle = _stmt.getText(_columnIndexOfComicTitle)
          val _tmpChapterName: String
          _tmpChapterName = _stmt.getText(_columnIndexOfChapterName)
          val _tmpLocalDir: String
          _tmpLocalDir = _stmt.getText(_columnIndexOfLocalDir)
          val _tmpPageCount: Int
          _tmpPageCount = _stmt.getLong(_columnIndexOfPageCount).toInt()
          val _tmpStatus: DownloadStatus
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfStatus)
          _tmpStatus = __komaTypeConverters.toDownloadStatus(_tmp)
          val _tmpDownloadedBytes: Long
          _tmpDownloadedBytes = _stmt.getLong(_columnIndexOfDownloadedBytes)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          _item = DownloadedChapterEntity(_tmpChapterUrl,_tmpComicId,_tmpComicTitle,_tmpChapterName,_tmpLocalDir,_tmpPageCount,_tmpStatus,_tmpDownloadedBytes,_tmpCreatedAt)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
