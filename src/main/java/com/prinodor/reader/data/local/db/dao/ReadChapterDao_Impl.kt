package com.prinodor.reader.data.local.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.prinodor.reader.data.local.db.entity.ReadChapterEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class ReadChapterDao_Impl(
  private val __db: RoomDatabase,
) : ReadChapterDao {
  private val insertAdapterOfReadChapterEntity: EntityInsertAdapter<ReadChapterEntity>

  init {
    this.insertAdapterOfReadChapterEntity = object : EntityInsertAdapter<ReadChapterEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `read_chapters` (`chapterUrl`,`chapterId`,`comicId`,`readAt`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ReadChapterEntity) {
        statement.bindText(1, entity.chapterUrl)
        statement.bindText(2, entity.chapterId)
        statement.bindText(3, entity.comicId)
        statement.bindLong(4, entity.readAt)
      }
    }
  }

  public override suspend fun markRead(entity: ReadChapterEntity): Unit = performSuspending(__db,
      false, true, { _connection ->
    insertAdapterOfReadChapterEntity.insert(_connection, entity)
  })

  public override suspend fun markAllRead(entities: List<ReadChapterEntity>): Unit =
      performSuspending(__db, false, true, { _connection ->
    insertAdapterOfReadChapterEntity.insert(_connection, entities)
  })

  public override suspend fun clearAll(): Unit = performSuspending(__db, false, true, {
      _connection ->
    val _sql: String = "DELETE FROM read_chapters"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  })

  public override fun observeReadUrlsForComic(comicId: String): Flow<List<String>> {
    val _sql: String = "SELECT chapterUrl FROM read_chapters WHERE comicId = ?"
    return createFlow(__db, false, arrayOf("read_chapters")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, comicId)
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public override suspend fun getAllOnce(): List<ReadChapterEntity> {
    val _sql: String = "SELECT * FROM read_chapters"
    return performSuspending(__db, true, false, { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfChapterUrl: Int = getColumnIndexOrThrow(_stmt, "chapterUrl")
        val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapterId")
        val _columnIndexOfComicId: Int = getColumnIndexOrThrow(_stmt, "comicId")
        val _columnIndexOfReadAt: Int = getColumnIndexOrThrow(_stmt, "readAt")
        val _result: MutableList<ReadChapterEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ReadChapterEntity
          val _tmpChapterUrl: String
          _tmpChapterUrl = _stmt.getText(_columnIndexOfChapterUrl)
          val _tmpChapterId: String
          _tmpChapterId = _stmt.getText(_columnIndexOfChapterId)
          val _tmpComicId: String
          _tmpComicId = _stmt.getText(_columnIndexOfComicId)
          val _tmpReadAt: Long
          _tmpReadAt = _stmt.getLong(_columnIndexOfReadAt)
          _item = ReadChapterEntity(_tmpChapterUrl,_tmpChapterId,_tmpComicId,_tmpReadAt)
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
