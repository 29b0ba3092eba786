/*
 * Caches tags in CacheTagVo and the threads attached to each tag in CacheTagParticipantVO. It uses
 * two INSERT OR REPLACE adapters built in the constructor, plus statements prepared by hand for
 * reads and clears. Every call runs through DBUtil.performBlocking on the given RoomDatabase:
 * writes with (false, true) inside a transaction, reads with (true, false). Participants link to
 * tags only through the tagId column. The two tables are cleared by separate methods, so clearing
 * tags leaves participant rows in place unless deleteAllCacheTagParticipantVO is also called.
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.SQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheTagParticipantVO;
import com.fennolin.podchat.cachemodel.CacheTagVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;

public final class TagDao_Impl implements TagDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<CacheTagVo> __insertAdapterOfCacheTagVo;

  private final EntityInsertAdapter<CacheTagParticipantVO> __insertAdapterOfCacheTagParticipantVO;

  public TagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are created once here and reused by every insert call.
    this.__insertAdapterOfCacheTagVo = new EntityInsertAdapter<CacheTagVo>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheTagVo` (`tagId`,`name`,`active`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheTagVo entity) {
        statement.bindLong(1, entity.getTagId());
        // A null name is stored as SQL NULL and read back as null by getCacheTagVos.
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // active is written as 1 for true and 0 for false, and reads treat any nonzero value as
        // true.
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    this.__insertAdapterOfCacheTagParticipantVO = new EntityInsertAdapter<CacheTagParticipantVO>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheTagParticipantVO` (`id`,`tagId`,`active`,`threadId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheTagParticipantVO entity) {
        // id, tagId and threadId are boxed Longs, so each null becomes SQL NULL, while active is
        // bound with no null check.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getTagId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getTagId());
        }
        final int _tmp = entity.isActive() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getThreadId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getThreadId());
        }
      }
    };
  }

  @Override
  public final void insertCacheTagVo(final CacheTagVo cacheTagVo) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheTagVo.insert(_connection, cacheTagVo);
      return null;
    });
  }

  /**
   * The whole list goes through one adapter call inside one transaction, so each entity is
   * inserted with INSERT OR REPLACE in turn and an empty list writes nothing.
   */
  @Override
  public final void insertCacheTagParticipantVos(
      final List<CacheTagParticipantVO> cacheTagParticipantVO) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheTagParticipantVO.insert(_connection, cacheTagParticipantVO);
      return null;
    });
  }

  /**
   * Reads every tag with no filter or order, and an empty table gives an empty list.
   */
  @Override
  public final List<CacheTagVo> getCacheTagVos() {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM CacheTagVo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfTagId = SQLiteStatementUtil.getColumnIndex(_stmt, "tagId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt, "name");
        final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
        final List<CacheTagVo> _result = new ArrayList<CacheTagVo>();
        while (_stmt.step()) {
          final CacheTagVo _item;
          _item = new CacheTagVo();
          final long _tmpTagId;
          _tmpTagId = _stmt.getLong(_cursorIndexOfTagId);
          _item.setTagId(_tmpTagId);
          final String _tmpName;
          if (_stmt.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_cursorIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpActive;
          final int _tmp;
          // The stored integer is narrowed to int and compared with 0, so 1 gives true and 0 gives
          // false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfActive));
          _tmpActive = _tmp != 0;
          _item.setActive(_tmpActive);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * tagId is a primitive long, so rows whose tagId column is NULL can never match and are not
   * returned.
   */
  @Override
  public final List<CacheTagParticipantVO> getCacheTagParticipantVosByTagId(final long tagId) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "SELECT * FROM CacheTagParticipantVO WHERE tagId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tagId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfTagId = SQLiteStatementUtil.getColumnIndex(_stmt, "tagId");
        final int _cursorIndexOfActive = SQLiteStatementUtil.getColumnIndex(_stmt, "active");
        final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final List<CacheTagParticipantVO> _result = new ArrayList<CacheTagParticipantVO>();
        while (_stmt.step()) {
          final CacheTagParticipantVO _item;
          _item = new CacheTagParticipantVO();
          final Long _tmpId;
          // Nullable columns are checked with isNull first, so a NULL maps to a null Long rather
          // than to a primitive value.
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId);
          }
          _item.setId(_tmpId);
          final Long _tmpTagId;
          if (_stmt.isNull(_cursorIndexOfTagId)) {
            _tmpTagId = null;
          } else {
            _tmpTagId = _stmt.getLong(_cursorIndexOfTagId);
          }
          _item.setTagId(_tmpTagId);
          final boolean _tmpActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfActive));
          _tmpActive = _tmp != 0;
          _item.setActive(_tmpActive);
          final Long _tmpThreadId;
          if (_stmt.isNull(_cursorIndexOfThreadId)) {
            _tmpThreadId = null;
          } else {
            _tmpThreadId = _stmt.getLong(_cursorIndexOfThreadId);
          }
          _item.setThreadId(_tmpThreadId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row of CacheTagVo and leaves participant rows untouched.
   */
  @Override
  public final void deleteAllCacheTagVo() {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM CacheTagVo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no result rows, so one step runs it to completion and its return value
        // is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes every row of CacheTagParticipantVO, whatever tag it belongs to.
   */
  @Override
  public final void deleteAllCacheTagParticipantVO() {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM CacheTagParticipantVO";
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
   * Returns an empty list because neither entity here relies on a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
