/*
 * Stores and reads CacheMutualGroupVo rows, each pairing a contactId with a list of thread ids.
 * DataTypeConverter turns that list into one text column on write and back into a List<Long> on
 * read. Every method hands its work to DBUtil.performBlocking on the RoomDatabase given to the
 * constructor, so callers block until the statement finishes. Writes pass (false, true), so they
 * run on a writable connection inside a transaction; the read passes (true, false).
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.SQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheMutualGroupVo;
import com.fennolin.podchat.util.DataTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;

public final class MutualGroupDao_Impl implements MutualGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CacheMutualGroupVo> __insertAdapterOfCacheMutualGroupVo;

  /**
   * The same converter instance serves both directions, so whatever text convertListToString
   * writes must be readable by dataToLongList in getMutualGroup.
   */
  private final DataTypeConverter __dataTypeConverter = new DataTypeConverter();

  public MutualGroupDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCacheMutualGroupVo = new EntityInsertAdapter<CacheMutualGroupVo>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheMutualGroupVo` (`contactId`,`threadids`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheMutualGroupVo entity) {
        statement.bindLong(1, entity.getContactId());
        final String _tmp = __dataTypeConverter.convertListToString(entity.getThreadids());
        // When the converter yields null the column holds SQL NULL rather than text, and on read
        // that case hands null to dataToLongList.
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, _tmp);
        }
      }
    };
  }

  /**
   * The adapter's statement is INSERT OR REPLACE, so a row that clashes on a key is overwritten
   * instead of raising a constraint error.
   */
  @Override
  public final void insertCacheMutualVo(final CacheMutualGroupVo cacheMutualGroupVo) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheMutualGroupVo.insert(_connection, cacheMutualGroupVo);
      return null;
    });
  }

  @Override
  public final List<CacheMutualGroupVo> getMutualGroup(final String contactId) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM CacheMutualGroupVo WHERE contactId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null contactId binds NULL, and since contactId = NULL is never true in SQL, the query
        // then returns an empty list.
        if (contactId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, contactId);
        }
        final int _cursorIndexOfContactId = SQLiteStatementUtil.getColumnIndex(_stmt, "contactId");
        final int _cursorIndexOfThreadids = SQLiteStatementUtil.getColumnIndex(_stmt, "threadids");
        final List<CacheMutualGroupVo> _result = new ArrayList<CacheMutualGroupVo>();
        while (_stmt.step()) {
          final CacheMutualGroupVo _item;
          _item = new CacheMutualGroupVo();
          final long _tmpContactId;
          _tmpContactId = _stmt.getLong(_cursorIndexOfContactId);
          _item.setContactId(_tmpContactId);
          final List<Long> _tmpThreadids;
          final String _tmp;
          if (_stmt.isNull(_cursorIndexOfThreadids)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_cursorIndexOfThreadids);
          }
          _tmpThreadids = __dataTypeConverter.dataToLongList(_tmp);
          _item.setThreadids(_tmpThreadids);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Empties the whole table in one statement; the single step runs the DELETE and its boolean
   * result is not used.
   */
  @Override
  public final void deleteAllCacheMutualGroupVo() {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM CacheMutualGroupVo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because the converter this class needs is created by its own field
   * initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
