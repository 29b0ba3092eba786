/*
 * Implements AssistantDao on a Room database and caches two kinds of rows: assistant entries
 * (CacheAssistantVo) and assistant action history (CacheAssistantHistoryVo). Writes go through
 * insertion adapters that bind object fields into INSERT OR REPLACE statements. The roles list is
 * flattened to a string by DataTypeConverter on the way in and rebuilt by the same instance on the
 * way out. Reads run plain SELECTs and rebuild objects column by column. Inserts and deletes each
 * open their own transaction, and every method checks that it is not running inside a suspending
 * transaction before it touches the database.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheAssistantHistoryVo;
import com.fennolin.podchat.cachemodel.CacheAssistantVo;
import com.fennolin.podchat.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The constructor builds one insertion adapter per entity and one reusable statement per delete
 * query. Every public method afterwards only uses these and the shared converter.
 */
public final class AssistantDao_Impl implements AssistantDao {
  /**
   * All adapters, shared statements and queries below are bound to this database, so transactions
   * started here cover their work.
   */
  private final RoomDatabase __db;

  /**
   * Reused across calls. Passing a list makes it bind and execute the same statement once per
   * element.
   */
  private final EntityInsertionAdapter<CacheAssistantVo> __insertionAdapterOfCacheAssistantVo;

  private final EntityInsertionAdapter<CacheAssistantHistoryVo> __insertionAdapterOfCacheAssistantHistoryVo;

  /**
   * Shared statements hand out one compiled statement through acquire(), so each acquire must be
   * paired with release() in a finally block, as the delete methods do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCacheAssistantVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheAssistantVo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCacheAssistantHistoryVo;

  /**
   * The same instance converts roles to a string when inserting and back to a list when reading,
   * so any change to its format affects stored and loaded data together.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public AssistantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCacheAssistantVo = new EntityInsertionAdapter<CacheAssistantVo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing key or unique constraint
        // overwrites the old row instead of failing. The placeholder order here fixes the bind
        // indexes 1 to 5 used in bind().
        return "INSERT OR REPLACE INTO `CacheAssistantVo` (`inviteeId`,`roles`,`contactType`,`participantVOId`,`block`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheAssistantVo value) {
        // inviteeId and participantVOId come from primitive getters, so they cannot be null and
        // are bound straight as longs.
        stmt.bindLong(1, value.getInviteeId());
        final String _tmp;
        // The roles list goes to the column as a single string. If the converter returns null, SQL
        // NULL is stored, and the read paths hand that null back to dataToList.
        _tmp = __dataTypeConverter.convertListToString(value.getRoles());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // A null contact type is bound with bindNull so the column holds SQL NULL rather than
        // text. The read paths map NULL back to null.
        if (value.getContactType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactType());
        }
        stmt.bindLong(4, value.getParticipantVOId());
        final int _tmp_1;
        // The boolean is stored as an integer, for example true becomes 1 and false becomes 0. The
        // "where block" queries and the read paths rely on this 0/non-zero encoding.
        _tmp_1 = value.isBlock() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
      }
    };
    this.__insertionAdapterOfCacheAssistantHistoryVo = new EntityInsertionAdapter<CacheAssistantHistoryVo>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the assistant table. The four placeholders line up with
        // bind indexes 1 to 4 below.
        return "INSERT OR REPLACE INTO `CacheAssistantHistoryVo` (`actionTime`,`actionType`,`actionName`,`participantVOId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CacheAssistantHistoryVo value) {
        stmt.bindLong(1, value.getActionTime());
        // actionType is read back with getInt, so values outside the int range would not survive
        // the round trip.
        stmt.bindLong(2, value.getActionType());
        // actionName is the only nullable column of the history row and is bound as SQL NULL when
        // missing.
        if (value.getActionName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getActionName());
        }
        stmt.bindLong(4, value.getParticipantVOId());
      }
    };
    this.__preparedStmtOfDeleteCacheAssistantVo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the entry whose inviteeId matches the single bound argument. An id with no
        // matching row removes nothing and raises no error.
        return "delete from CacheAssistantVo where inviteeId = ?";
      }
    };
    this.__preparedStmtOfDeleteAllCacheAssistantVo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole assistant table. History rows are not touched;
        // deleteAllCacheAssistantHistoryVo clears those separately.
        final String _query = "DELETE FROM CacheAssistantVo";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllCacheAssistantHistoryVo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CacheAssistantHistoryVo";
        return _query;
      }
    };
  }

  @Override
  public void insertCacheAssistantVo(final CacheAssistantVo CacheAssistantVo) {
    // Room throws here if the call happens inside a suspending (coroutine) transaction, which
    // these blocking methods cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful runs only if the insert returns normally. If the insert throws,
    // endTransaction in the finally block rolls the write back.
    try {
      __insertionAdapterOfCacheAssistantVo.insert(CacheAssistantVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCacheAssistantVos(final List<CacheAssistantVo> CacheAssistantVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheAssistantVo.insert(CacheAssistantVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCacheAssistantHistoryVo(final List<CacheAssistantHistoryVo> cacheAssistantHistoryVo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCacheAssistantHistoryVo.insert(cacheAssistantHistoryVo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCacheAssistantVo(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and it is released
    // in the outer finally, even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCacheAssistantVo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is discarded, so callers cannot tell whether a row
        // was actually deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCacheAssistantVo.release(_stmt);
    }
  }

  @Override
  public void deleteAllCacheAssistantVo() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind, so the acquired statement is executed as-is inside its own
    // transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheAssistantVo.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCacheAssistantVo.release(_stmt);
    }
  }

  @Override
  public void deleteAllCacheAssistantHistoryVo() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release pattern as deleteAllCacheAssistantVo, aimed at the history
    // table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCacheAssistantHistoryVo.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCacheAssistantHistoryVo.release(_stmt);
    }
  }

  @Override
  public List<CacheAssistantVo> getCacheAssistantVos() {
    // There is no ORDER BY, so rows come back in the order SQLite scans them.
    final String _sql = "SELECT * FROM CacheAssistantVo";
    // The query object comes from Room's pool with zero arguments and must be released after the
    // cursor is closed, as the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as-is rather than a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws at
      // this point instead of while reading rows.
      final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      // Presizing to the cursor's row count avoids regrowing the list. A table with no rows yields
      // an empty list, never null.
      final List<CacheAssistantVo> _result = new ArrayList<CacheAssistantVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantVo _item;
        _item = new CacheAssistantVo();
        final long _tmpInviteeId;
        _tmpInviteeId = _cursor.getLong(_cursorIndexOfInviteeId);
        _item.setInviteeId(_tmpInviteeId);
        final List<String> _tmpRoles;
        final String _tmp;
        // A NULL roles column is passed to the converter as null, so what setRoles receives in
        // that case depends on dataToList.
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __dataTypeConverter.dataToList(_tmp);
        _item.setRoles(_tmpRoles);
        final String _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        }
        _item.setContactType(_tmpContactType);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        final boolean _tmpBlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlock);
        // Any non-zero integer reads as true, for example 1 gives true and 0 gives false, matching
        // the 1/0 written by the insert adapter.
        _tmpBlock = _tmp_1 != 0;
        _item.setBlock(_tmpBlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, whether mapping finished or
      // threw part-way.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheAssistantVo> getCacheBlockedAssistantVos() {
    // A bare "where block" keeps rows whose block value is non-zero. Rows stored with 0 are left
    // out, so only entries inserted with isBlock() true are returned.
    final String _sql = "SELECT * FROM CacheAssistantVo where block";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      // Row mapping is the same as in getCacheAssistantVos, so a column change must be mirrored in
      // all four assistant readers.
      final List<CacheAssistantVo> _result = new ArrayList<CacheAssistantVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantVo _item;
        _item = new CacheAssistantVo();
        final long _tmpInviteeId;
        _tmpInviteeId = _cursor.getLong(_cursorIndexOfInviteeId);
        _item.setInviteeId(_tmpInviteeId);
        final List<String> _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __dataTypeConverter.dataToList(_tmp);
        _item.setRoles(_tmpRoles);
        final String _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        }
        _item.setContactType(_tmpContactType);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        final boolean _tmpBlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlock);
        _tmpBlock = _tmp_1 != 0;
        _item.setBlock(_tmpBlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheAssistantHistoryVo> getCacheAssistantHistory() {
    // Reads every history row with no ORDER BY, so the order follows SQLite's scan rather than
    // actionTime.
    final String _sql = "SELECT * FROM CacheAssistantHistoryVo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      final List<CacheAssistantHistoryVo> _result = new ArrayList<CacheAssistantHistoryVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantHistoryVo _item;
        _item = new CacheAssistantHistoryVo();
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final int _tmpActionType;
        // actionType was written with bindLong and is read back with getInt.
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final String _tmpActionName;
        // A NULL actionName stays null on the object rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpActionName = null;
        } else {
          _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setActionName(_tmpActionName);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheAssistantVo> getCacheAssistantVos(final long count, final long offset) {
    // Paging slice. For example, count 20 and offset 40 skip 40 rows and return up to the next 20.
    // In SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM CacheAssistantVo LIMIT ? OFFSET ?";
    // Two placeholders, so the pooled query is acquired for two arguments: index 1 is the limit
    // and index 2 is the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      // An offset past the last row gives an empty list rather than an error.
      final List<CacheAssistantVo> _result = new ArrayList<CacheAssistantVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantVo _item;
        _item = new CacheAssistantVo();
        final long _tmpInviteeId;
        _tmpInviteeId = _cursor.getLong(_cursorIndexOfInviteeId);
        _item.setInviteeId(_tmpInviteeId);
        final List<String> _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __dataTypeConverter.dataToList(_tmp);
        _item.setRoles(_tmpRoles);
        final String _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        }
        _item.setContactType(_tmpContactType);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        final boolean _tmpBlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlock);
        _tmpBlock = _tmp_1 != 0;
        _item.setBlock(_tmpBlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheAssistantVo> getCacheBlockedAssistantVos(final long count, final long offset) {
    // Combines the block filter with paging. Offset and count are counted among blocked rows only,
    // so offset 10 skips the first ten blocked entries.
    final String _sql = "SELECT * FROM CacheAssistantVo where block LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // count is bound first because LIMIT precedes OFFSET in the SQL text.
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfInviteeId = CursorUtil.getColumnIndexOrThrow(_cursor, "inviteeId");
      final int _cursorIndexOfRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "roles");
      final int _cursorIndexOfContactType = CursorUtil.getColumnIndexOrThrow(_cursor, "contactType");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      final int _cursorIndexOfBlock = CursorUtil.getColumnIndexOrThrow(_cursor, "block");
      final List<CacheAssistantVo> _result = new ArrayList<CacheAssistantVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantVo _item;
        _item = new CacheAssistantVo();
        final long _tmpInviteeId;
        _tmpInviteeId = _cursor.getLong(_cursorIndexOfInviteeId);
        _item.setInviteeId(_tmpInviteeId);
        final List<String> _tmpRoles;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRoles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRoles);
        }
        _tmpRoles = __dataTypeConverter.dataToList(_tmp);
        _item.setRoles(_tmpRoles);
        final String _tmpContactType;
        if (_cursor.isNull(_cursorIndexOfContactType)) {
          _tmpContactType = null;
        } else {
          _tmpContactType = _cursor.getString(_cursorIndexOfContactType);
        }
        _item.setContactType(_tmpContactType);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        final boolean _tmpBlock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBlock);
        _tmpBlock = _tmp_1 != 0;
        _item.setBlock(_tmpBlock);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheAssistantHistoryVo> getCacheAssistantHistory(final long count,
      final long offset) {
    // History paging works the same way: count bounds the page size and offset skips that many
    // rows in scan order.
    final String _sql = "SELECT * FROM CacheAssistantHistoryVo LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, count);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfActionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfActionName = CursorUtil.getColumnIndexOrThrow(_cursor, "actionName");
      final int _cursorIndexOfParticipantVOId = CursorUtil.getColumnIndexOrThrow(_cursor, "participantVOId");
      // The returned list is a fresh ArrayList owned by the caller. Changing it does not affect
      // the database.
      final List<CacheAssistantHistoryVo> _result = new ArrayList<CacheAssistantHistoryVo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CacheAssistantHistoryVo _item;
        _item = new CacheAssistantHistoryVo();
        final long _tmpActionTime;
        _tmpActionTime = _cursor.getLong(_cursorIndexOfActionTime);
        _item.setActionTime(_tmpActionTime);
        final int _tmpActionType;
        _tmpActionType = _cursor.getInt(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final String _tmpActionName;
        if (_cursor.isNull(_cursorIndexOfActionName)) {
          _tmpActionName = null;
        } else {
          _tmpActionName = _cursor.getString(_cursorIndexOfActionName);
        }
        _item.setActionName(_tmpActionName);
        final long _tmpParticipantVOId;
        _tmpParticipantVOId = _cursor.getLong(_cursorIndexOfParticipantVOId);
        _item.setParticipantVOId(_tmpParticipantVOId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because no converter instance has to be supplied from outside. DataTypeConverter is
   * constructed directly in the field above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
