/*
 * Stores and reads cached chat threads in the `chat_thread_cache` SQLite table through Room,
 * implementing `ChatThreadCacheDao`. Two adapters, built once in `init`, bind an entity's ten
 * fields to positional parameters in a fixed column order. Every write runs through
 * `performSuspending` as a non-read-only call inside a transaction. Reads run read-only without a
 * transaction and map each column back by name into a new `ChatThreadCache`. `getAllFlow` reruns
 * the same listing query whenever Room reports a change to the table, so any write made through
 * these methods refreshes its collectors.
 */
package com.evridor.wepod.data.local.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.evridor.wepod.data.local.database.model.ChatThreadCache
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * NAME_SHADOWING covers the constructor parameter `__db`, which has the same name as the property
 * it is copied into.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ChatThreadCacheDao_Impl(
  __db: RoomDatabase,
) : ChatThreadCacheDao {
  /**
   * Database handle that the adapters and every query run against; it is assigned once in init and
   * never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Used by insert and insertList. Because of INSERT OR REPLACE, a row that conflicts on a
   * uniqueness constraint is replaced instead of making the insert fail.
   */
  private val __insertAdapterOfChatThreadCache: EntityInsertAdapter<ChatThreadCache>

  /**
   * Used by update; it finds the target row by the entity's own id.
   */
  private val __updateAdapterOfChatThreadCache: EntityDeleteOrUpdateAdapter<ChatThreadCache>
  init {
    this.__db = __db
    this.__insertAdapterOfChatThreadCache = object : EntityInsertAdapter<ChatThreadCache>() {
      // The ten placeholders follow the column list in order, so bind must fill positions 1 to 10
      // in that same order.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `chat_thread_cache` (`id`,`time`,`pin`,`pinOrder`,`unreadCount`,`lastSeenMessageId`,`lastMessageId`,`lastMessageJson`,`threadJson`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ChatThreadCache) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.time)
        // The boolean is stored as an integer, 1 or 0; the readers below turn any non-zero value
        // back into true.
        val _tmp: Int = if (entity.pin) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // A null pinOrder is written as SQL NULL. That keeps the row out of getLowestPinOrder and
        // makes it sort first among rows with the same pin value in getAll.
        val _tmpPinOrder: Int? = entity.pinOrder
        if (_tmpPinOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPinOrder.toLong())
        }
        statement.bindLong(5, entity.unreadCount)
        statement.bindLong(6, entity.lastSeenMessageId)
        // A NULL lastMessageId can never satisfy `lastMessageId = ?`, so editLastMessage and
        // findByLastMessageId never match such a row.
        val _tmpLastMessageId: Long? = entity.lastMessageId
        if (_tmpLastMessageId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastMessageId)
        }
        statement.bindText(8, entity.lastMessageJson)
        statement.bindText(9, entity.threadJson)
        statement.bindLong(10, entity.created)
      }
    }
    this.__updateAdapterOfChatThreadCache = object : EntityDeleteOrUpdateAdapter<ChatThreadCache>() {
      // OR ABORT makes a constraint conflict fail the statement. The eleventh placeholder is the
      // WHERE key, so a row whose id is not in the table is left untouched.
      protected override fun createQuery(): String = "UPDATE OR ABORT `chat_thread_cache` SET `id` = ?,`time` = ?,`pin` = ?,`pinOrder` = ?,`unreadCount` = ?,`lastSeenMessageId` = ?,`lastMessageId` = ?,`lastMessageJson` = ?,`threadJson` = ?,`created` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ChatThreadCache) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.time)
        val _tmp: Int = if (entity.pin) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmpPinOrder: Int? = entity.pinOrder
        if (_tmpPinOrder == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpPinOrder.toLong())
        }
        statement.bindLong(5, entity.unreadCount)
        statement.bindLong(6, entity.lastSeenMessageId)
        val _tmpLastMessageId: Long? = entity.lastMessageId
        if (_tmpLastMessageId == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastMessageId)
        }
        statement.bindText(8, entity.lastMessageJson)
        statement.bindText(9, entity.threadJson)
        statement.bindLong(10, entity.created)
        // Position 11 binds the id a second time, for the WHERE clause, so the row is matched on
        // the id it already has.
        statement.bindLong(11, entity.id)
      }
    }
  }

  /**
   * A single-row upsert inside a write transaction; if a row with the same id exists, it is
   * replaced as a whole.
   */
  public override suspend fun insert(cache: ChatThreadCache): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatThreadCache.insert(_connection, cache)
  }

  /**
   * The whole list is written in one transaction, so an exception part-way rolls back every row in
   * the list. An empty list writes nothing. If two items share an id, the later one replaces the
   * earlier.
   */
  public override suspend fun insertList(list: List<ChatThreadCache>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatThreadCache.insert(_connection, list)
  }

  /**
   * The count of changed rows from handle is discarded, so updating an id that has no row fails
   * silently.
   */
  public override suspend fun update(cache: ChatThreadCache): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfChatThreadCache.handle(_connection, cache)
  }

  /**
   * Removes at most the rows with this id; an unknown id changes nothing and raises no error.
   */
  public override suspend fun delete(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM chat_thread_cache WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Returns the smallest non-null pinOrder. Rows with a null pinOrder are skipped, so this returns
   * null only when no row holds a number, including when the table is empty.
   */
  public override suspend fun getLowestPinOrder(): Int? {
    // Example: with pinOrder values 3, NULL and 1, the filter drops NULL, the sort gives 1, 3, and
    // LIMIT 1 returns 1.
    val _sql: String = "SELECT pinOrder FROM chat_thread_cache WHERE pinOrder IS NOT NULL ORDER BY pinOrder ASC LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Changes the row only while its stored lastMessageId equals the given one, so an edit to a
   * message that is no longer the thread's latest leaves the row unchanged. A null lastMessageId
   * matches no row, because `= NULL` is never true in SQL. The other nullable arguments are
   * written as given, including NULL.
   */
  public override suspend fun editLastMessage(
    id: Long,
    lastSeenMessageId: Long?,
    unreadCount: Long?,
    time: Long?,
    lastMessageJson: String?,
    lastMessageId: Long?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE chat_thread_cache SET lastMessageJson = ?, lastSeenMessageId = ?, unreadCount = ?, time = ? WHERE id = ? AND lastMessageId = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Binding follows the order of the placeholders in the SQL (json, lastSeen, unread, time,
      // id, lastMessageId), not the order of the method parameters.
      if (lastMessageJson == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, lastMessageJson)
      }
      _argIndex = 2
      if (lastSeenMessageId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, lastSeenMessageId)
      }
      _argIndex = 3
      if (unreadCount == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, unreadCount)
      }
      _argIndex = 4
      if (time == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, time)
      }
      _argIndex = 5
      _stmt.bindLong(_argIndex, id)
      // Position 6 is the WHERE guard against the current lastMessageId, not a value being set.
      _argIndex = 6
      if (lastMessageId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, lastMessageId)
      }
      _stmt.step()
    }
  }

  /**
   * Unlike editLastMessage, this overwrites lastMessageId with no guard, matching on id alone.
   * pin, pinOrder, threadJson and created keep their stored values.
   */
  public override suspend fun newLastMessage(
    id: Long,
    lastMessageId: Long?,
    lastSeenMessageId: Long?,
    unreadCount: Long?,
    lastMessageJson: String?,
    time: Long?,
  ): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE chat_thread_cache SET lastMessageId = ?, lastMessageJson = ?, lastSeenMessageId = ?, unreadCount = ?, time = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (lastMessageId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, lastMessageId)
      }
      _argIndex = 2
      if (lastMessageJson == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, lastMessageJson)
      }
      _argIndex = 3
      if (lastSeenMessageId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, lastSeenMessageId)
      }
      _argIndex = 4
      if (unreadCount == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, unreadCount)
      }
      _argIndex = 5
      if (time == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, time)
      }
      _argIndex = 6
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  /**
   * Only unreadCount changes; a null argument stores SQL NULL, and an unknown id changes nothing.
   */
  public override suspend fun updateUnreadCount(id: Long, unreadCount: Long?): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE chat_thread_cache SET unreadCount = ? WHERE id = ?"
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      if (unreadCount == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, unreadCount)
      }
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    }
  }

  public override suspend fun getAll(): List<ChatThreadCache> {
    // Pinned rows (1) come before unpinned rows (0). Within each group, pinOrder is ascending, and
    // SQLite puts NULL before any number. Ties fall back to newest time first. Example: A(pin 1,
    // order 2), B(pin 1, order NULL), C(pin 0, time 50), D(pin 0, time 90) gives B, A, D, C.
    val _sql: String = "SELECT * FROM chat_thread_cache ORDER BY pin DESC, pinOrder ASC, time DESC"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pinOrder")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfLastSeenMessageId: Int = getColumnIndexOrThrow(_stmt, "lastSeenMessageId")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfLastMessageJson: Int = getColumnIndexOrThrow(_stmt, "lastMessageJson")
        val _columnIndexOfThreadJson: Int = getColumnIndexOrThrow(_stmt, "threadJson")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _result: MutableList<ChatThreadCache> = mutableListOf()
        // Each step moves to the next row; an empty table never enters the loop and returns an
        // empty list.
        while (_stmt.step()) {
          val _item: ChatThreadCache
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpPin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPin).toInt()
          _tmpPin = _tmp != 0
          val _tmpPinOrder: Int?
          if (_stmt.isNull(_columnIndexOfPinOrder)) {
            _tmpPinOrder = null
          } else {
            // The stored integer is read as a Long and narrowed to Int to match the entity field.
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          }
          val _tmpUnreadCount: Long
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount)
          val _tmpLastSeenMessageId: Long
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId)
          val _tmpLastMessageId: Long?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
          }
          val _tmpLastMessageJson: String
          // Read as a non-null String to fill the entity's non-null JSON fields.
          _tmpLastMessageJson = _stmt.getText(_columnIndexOfLastMessageJson)
          val _tmpThreadJson: String
          _tmpThreadJson = _stmt.getText(_columnIndexOfThreadJson)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          _item = ChatThreadCache(_tmpId,_tmpTime,_tmpPin,_tmpPinOrder,_tmpUnreadCount,_tmpLastSeenMessageId,_tmpLastMessageId,_tmpLastMessageJson,_tmpThreadJson,_tmpCreated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Not suspending: createFlow runs the query when the flow is collected and again after each
   * committed change to `chat_thread_cache`, emitting a whole new list every time. It uses the
   * same ordering as getAll.
   */
  public override fun getAllFlow(): Flow<List<ChatThreadCache>> {
    val _sql: String = "SELECT * FROM chat_thread_cache ORDER BY pin DESC, pinOrder ASC, time DESC"
    // The array names the tables to watch; writes that touch only other tables do not trigger a
    // new query.
    return createFlow(__db, false, arrayOf("chat_thread_cache")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pinOrder")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfLastSeenMessageId: Int = getColumnIndexOrThrow(_stmt, "lastSeenMessageId")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfLastMessageJson: Int = getColumnIndexOrThrow(_stmt, "lastMessageJson")
        val _columnIndexOfThreadJson: Int = getColumnIndexOrThrow(_stmt, "threadJson")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _result: MutableList<ChatThreadCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChatThreadCache
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpPin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPin).toInt()
          _tmpPin = _tmp != 0
          val _tmpPinOrder: Int?
          if (_stmt.isNull(_columnIndexOfPinOrder)) {
            _tmpPinOrder = null
          } else {
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          }
          val _tmpUnreadCount: Long
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount)
          val _tmpLastSeenMessageId: Long
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId)
          val _tmpLastMessageId: Long?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
          }
          val _tmpLastMessageJson: String
          _tmpLastMessageJson = _stmt.getText(_columnIndexOfLastMessageJson)
          val _tmpThreadJson: String
          _tmpThreadJson = _stmt.getText(_columnIndexOfThreadJson)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          _item = ChatThreadCache(_tmpId,_tmpTime,_tmpPin,_tmpPinOrder,_tmpUnreadCount,_tmpLastSeenMessageId,_tmpLastMessageId,_tmpLastMessageJson,_tmpThreadJson,_tmpCreated)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns the first matching row, or null when no row has this id.
   */
  public override suspend fun findById(id: Long): ChatThreadCache? {
    val _sql: String = "SELECT * FROM chat_thread_cache WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pinOrder")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfLastSeenMessageId: Int = getColumnIndexOrThrow(_stmt, "lastSeenMessageId")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfLastMessageJson: Int = getColumnIndexOrThrow(_stmt, "lastMessageJson")
        val _columnIndexOfThreadJson: Int = getColumnIndexOrThrow(_stmt, "threadJson")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _result: ChatThreadCache?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpPin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPin).toInt()
          _tmpPin = _tmp != 0
          val _tmpPinOrder: Int?
          if (_stmt.isNull(_columnIndexOfPinOrder)) {
            _tmpPinOrder = null
          } else {
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          }
          val _tmpUnreadCount: Long
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount)
          val _tmpLastSeenMessageId: Long
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId)
          val _tmpLastMessageId: Long?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
          }
          val _tmpLastMessageJson: String
          _tmpLastMessageJson = _stmt.getText(_columnIndexOfLastMessageJson)
          val _tmpThreadJson: String
          _tmpThreadJson = _stmt.getText(_columnIndexOfThreadJson)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          _result = ChatThreadCache(_tmpId,_tmpTime,_tmpPin,_tmpPinOrder,_tmpUnreadCount,_tmpLastSeenMessageId,_tmpLastMessageId,_tmpLastMessageJson,_tmpThreadJson,_tmpCreated)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * If several rows share this lastMessageId, only the first row SQLite yields is returned. There
   * is no ORDER BY, so which row that is is not fixed.
   */
  public override suspend fun findByLastMessageId(lastMessageId: Long): ChatThreadCache? {
    val _sql: String = "SELECT * FROM chat_thread_cache WHERE lastMessageId = ?"
    return performSuspending(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastMessageId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pinOrder")
        val _columnIndexOfUnreadCount: Int = getColumnIndexOrThrow(_stmt, "unreadCount")
        val _columnIndexOfLastSeenMessageId: Int = getColumnIndexOrThrow(_stmt, "lastSeenMessageId")
        val _columnIndexOfLastMessageId: Int = getColumnIndexOrThrow(_stmt, "lastMessageId")
        val _columnIndexOfLastMessageJson: Int = getColumnIndexOrThrow(_stmt, "lastMessageJson")
        val _columnIndexOfThreadJson: Int = getColumnIndexOrThrow(_stmt, "threadJson")
        val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
        val _result: ChatThreadCache?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          val _tmpPin: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfPin).toInt()
          _tmpPin = _tmp != 0
          val _tmpPinOrder: Int?
          if (_stmt.isNull(_columnIndexOfPinOrder)) {
            _tmpPinOrder = null
          } else {
            _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
          }
          val _tmpUnreadCount: Long
          _tmpUnreadCount = _stmt.getLong(_columnIndexOfUnreadCount)
          val _tmpLastSeenMessageId: Long
          _tmpLastSeenMessageId = _stmt.getLong(_columnIndexOfLastSeenMessageId)
          val _tmpLastMessageId: Long?
          if (_stmt.isNull(_columnIndexOfLastMessageId)) {
            _tmpLastMessageId = null
          } else {
            _tmpLastMessageId = _stmt.getLong(_columnIndexOfLastMessageId)
          }
          val _tmpLastMessageJson: String
          _tmpLastMessageJson = _stmt.getText(_columnIndexOfLastMessageJson)
          val _tmpThreadJson: String
          _tmpThreadJson = _stmt.getText(_columnIndexOfThreadJson)
          val _tmpCreated: Long
          _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
          _result = ChatThreadCache(_tmpId,_tmpTime,_tmpPin,_tmpPinOrder,_tmpUnreadCount,_tmpLastSeenMessageId,_tmpLastMessageId,_tmpLastMessageJson,_tmpThreadJson,_tmpCreated)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Removes every row in a single statement inside a write transaction; collectors of getAllFlow
   * then receive an empty list.
   */
  public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM chat_thread_cache"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * Runs the same statement as clearTable, with the same effect, including on getAllFlow.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM chat_thread_cache"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Empty because every column maps directly to a Long, Int, Boolean or String binding in this
     * class, so no converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
