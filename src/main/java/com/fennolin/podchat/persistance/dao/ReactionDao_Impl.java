/*
 * Persists and reads three reaction tables through a RoomDatabase: CacheReactionVO rows,
 * CacheReactionCountVO rows holding a message's counts as one text value, and CacheUserReactionVO
 * rows. Three insert adapters built once in the constructor supply INSERT OR REPLACE statements
 * that the insert methods reuse. Every other method prepares its own SQL inside
 * DBUtil.performBlocking and closes the statement in a finally block. Writes run with (false,
 * true), a writable connection inside a transaction, and reads run with (true, false). The class
 * keeps no copy of any row, so each call sees the tables as they are at that moment.
 */
package com.fennolin.podchat.persistance.dao;

import androidx.sqlite.SQLiteStatement;

import com.fennolin.podchat.cachemodel.CacheReactionCountVO;
import com.fennolin.podchat.cachemodel.CacheReactionVO;
import com.fennolin.podchat.cachemodel.CacheUserReactionVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class ReactionDao_Impl implements ReactionDao {
  private final RoomDatabase __db;

  /**
   * Used by insertReaction, this adapter binds values by position in the order its INSERT lists
   * the columns, so a new column must be added to both the query and bind.
   */
  private final EntityInsertAdapter<CacheReactionVO> __insertAdapterOfCacheReactionVO;

  private final EntityInsertAdapter<CacheReactionCountVO> __insertAdapterOfCacheReactionCountVO;

  private final EntityInsertAdapter<CacheUserReactionVO> __insertAdapterOfCacheUserReactionVO;

  public ReactionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCacheReactionVO = new EntityInsertAdapter<CacheReactionVO>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheReactionVO` (`id`,`messageId`,`threadId`,`reaction`,`time`,`participantId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheReactionVO entity) {
        // Positions 1 to 6 follow the column order in createQuery exactly; swapping two lines
        // would store values in the wrong columns without any error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMessageId());
        statement.bindLong(3, entity.getThreadId());
        statement.bindLong(4, entity.getReaction());
        statement.bindLong(5, entity.getTime());
        statement.bindLong(6, entity.getParticipantId());
      }
    };
    // The counts row keeps its whole payload in the text column reactionCountVO, which this class
    // stores and returns unchanged without parsing it.
    this.__insertAdapterOfCacheReactionCountVO = new EntityInsertAdapter<CacheReactionCountVO>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheReactionCountVO` (`messageId`,`threadId`,`reactionCountVO`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheReactionCountVO entity) {
        statement.bindLong(1, entity.getMessageId());
        statement.bindLong(2, entity.getThreadId());
        // A null reactionCountVO is stored as SQL NULL, and getAll and getReactionCountsById turn
        // it back into null.
        if (entity.getReactionCountVO() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getReactionCountVO());
        }
      }
    };
    // Unlike the reaction adapter, this one has no participantId column, so only five values are
    // bound.
    this.__insertAdapterOfCacheUserReactionVO = new EntityInsertAdapter<CacheUserReactionVO>() {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CacheUserReactionVO` (`id`,`messageId`,`threadId`,`reaction`,`time`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final CacheUserReactionVO entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getMessageId());
        statement.bindLong(3, entity.getThreadId());
        statement.bindLong(4, entity.getReaction());
        statement.bindLong(5, entity.getTime());
      }
    };
  }

  /**
   * Because of INSERT OR REPLACE, writing a reaction whose key already exists overwrites the
   * stored row instead of failing.
   */
  @Override
  public final void insertReaction(final CacheReactionVO cacheReactionVO) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheReactionVO.insert(_connection, cacheReactionVO);
      return null;
    });
  }

  @Override
  public final void insertReactionCount(final CacheReactionCountVO cacheReactionCountVO) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheReactionCountVO.insert(_connection, cacheReactionCountVO);
      return null;
    });
  }

  @Override
  public final void insertUserReaction(final CacheUserReactionVO cacheUserReactionVO) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      __insertAdapterOfCacheUserReactionVO.insert(_connection, cacheUserReactionVO);
      return null;
    });
  }

  /**
   * Both ids must match, and rows are built through the six-argument constructor rather than
   * setters. When no row matches, the result is an empty list, never null.
   */
  @Override
  public final List<CacheReactionVO> getReactionsById(final long messageId, final long threadId) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "select * from cachereactionvo WHERE messageId = ? AND threadId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, threadId);
        // Column positions are looked up by name once before the loop, so the mapping does not
        // depend on the column order that SELECT * returns.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "messageId");
        final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _cursorIndexOfReaction = SQLiteStatementUtil.getColumnIndex(_stmt, "reaction");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final int _cursorIndexOfParticipantId = SQLiteStatementUtil.getColumnIndex(_stmt, "participantId");
        final List<CacheReactionVO> _result = new ArrayList<CacheReactionVO>();
        while (_stmt.step()) {
          final CacheReactionVO _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_cursorIndexOfThreadId);
          final int _tmpReaction;
          // The reaction column is read as a long and narrowed to int, so a stored value of
          // 2147483648 would come back as -2147483648.
          _tmpReaction = (int) (_stmt.getLong(_cursorIndexOfReaction));
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          final long _tmpParticipantId;
          _tmpParticipantId = _stmt.getLong(_cursorIndexOfParticipantId);
          _item = new CacheReactionVO(_tmpId,_tmpMessageId,_tmpThreadId,_tmpReaction,_tmpTime,_tmpParticipantId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Counts cachereactionvo rows for one message and reaction type. The thread id is not in the
   * filter, so matching rows from any thread are counted.
   */
  @Override
  public final int getReactionCount(final long messageId, final long reactionType) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "select COUNT(*) from cachereactionvo where messageId = ? AND reaction = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reactionType);
        final int _result;
        // COUNT(*) yields one row even when nothing matches, so no matches give 0 from that row;
        // the else branch only covers a step that returns no row at all.
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every counts row with no filter, or an empty list when the table is empty.
   */
  @Override
  public final List<CacheReactionCountVO> getAll() {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "select * from cachereactioncountvo";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "messageId");
        final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _cursorIndexOfReactionCountVO = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionCountVO");
        final List<CacheReactionCountVO> _result = new ArrayList<CacheReactionCountVO>();
        while (_stmt.step()) {
          final CacheReactionCountVO _item;
          // Items are built with the no-argument constructor and setters, unlike CacheReactionVO,
          // which receives all values at once.
          _item = new CacheReactionCountVO();
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_cursorIndexOfThreadId);
          _item.setThreadId(_tmpThreadId);
          final String _tmpReactionCountVO;
          if (_stmt.isNull(_cursorIndexOfReactionCountVO)) {
            _tmpReactionCountVO = null;
          } else {
            _tmpReactionCountVO = _stmt.getText(_cursorIndexOfReactionCountVO);
          }
          _item.setReactionCountVO(_tmpReactionCountVO);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Uses the same row mapping as getAll, limited to rows matching both messageId and threadId.
   */
  @Override
  public final List<CacheReactionCountVO> getReactionCountsById(final long messageId,
      final long threadId) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "select * from cachereactioncountvo WHERE messageId = ? AND threadId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, threadId);
        final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "messageId");
        final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _cursorIndexOfReactionCountVO = SQLiteStatementUtil.getColumnIndex(_stmt, "reactionCountVO");
        final List<CacheReactionCountVO> _result = new ArrayList<CacheReactionCountVO>();
        while (_stmt.step()) {
          final CacheReactionCountVO _item;
          _item = new CacheReactionCountVO();
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
          _item.setMessageId(_tmpMessageId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_cursorIndexOfThreadId);
          _item.setThreadId(_tmpThreadId);
          final String _tmpReactionCountVO;
          if (_stmt.isNull(_cursorIndexOfReactionCountVO)) {
            _tmpReactionCountVO = null;
          } else {
            _tmpReactionCountVO = _stmt.getText(_cursorIndexOfReactionCountVO);
          }
          _item.setReactionCountVO(_tmpReactionCountVO);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Only the first row returned is mapped, and with no ORDER BY the SQL does not fix which row
   * that is when several share the messageId. When no row exists, the result is null.
   */
  @Override
  public final CacheUserReactionVO getUserReactions(final long messageId) {
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final String _sql = "select * from cacheuserreactionvo  WHERE messageId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
        final int _cursorIndexOfMessageId = SQLiteStatementUtil.getColumnIndex(_stmt, "messageId");
        final int _cursorIndexOfThreadId = SQLiteStatementUtil.getColumnIndex(_stmt, "threadId");
        final int _cursorIndexOfReaction = SQLiteStatementUtil.getColumnIndex(_stmt, "reaction");
        final int _cursorIndexOfTime = SQLiteStatementUtil.getColumnIndex(_stmt, "time");
        final CacheUserReactionVO _result;
        if (_stmt.step()) {
          final long _tmpId;
          _tmpId = _stmt.getLong(_cursorIndexOfId);
          final long _tmpMessageId;
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId);
          final long _tmpThreadId;
          _tmpThreadId = _stmt.getLong(_cursorIndexOfThreadId);
          // Here reaction stays a long, whereas getReactionsById narrows it to int.
          final long _tmpReaction;
          _tmpReaction = _stmt.getLong(_cursorIndexOfReaction);
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_cursorIndexOfTime);
          _result = new CacheUserReactionVO(_tmpId,_tmpMessageId,_tmpThreadId,_tmpReaction,_tmpTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes one reaction by id; an id with no row deletes nothing and SQLite reports no error for
   * it.
   */
  @Override
  public final void deleteReaction(final long id) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM cachereactionvo WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Clears every user-reaction row for the message, whereas deleteUserReaction removes a single
   * row by its id.
   */
  @Override
  public final void deleteCacheUserReactionVO(final long messageId) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM cacheuserreactionvo WHERE messageId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public final void deleteUserReaction(final long id) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM cacheuserreactionvo WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes the message's counts rows in every thread, since threadId is not in the WHERE clause.
   */
  @Override
  public final void deleteReactionCounts(final long messageId) {
    DBUtil.performBlocking(__db, false, true, _connection -> {
      final String _sql = "DELETE FROM cachereactioncountvo WHERE messageId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Runs the caller's query and returns the first column of its first row as an int, or 0 when the
   * query yields no row.
   */
  @Override
  public final int vacuumDb(final SupportSQLiteQuery query) {
    // Copies the raw query; its arguments are bound once the statement is prepared.
    final RoomSQLiteQuery compiledQuery = RoomSQLiteQuery.copyFrom(query);
    final RoomRawQuery boundQuery = compiledQuery.toRoomRawQuery();
    // The SQL text and bindings are taken from the copy before entering performBlocking, so the
    // lambda only prepares, binds and steps.
    final String _sql = boundQuery.getSql();
    return DBUtil.performBlocking(__db, true, false, _connection -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding must come after prepare and before step; the binding function applies the
        // arguments the caller placed in the SupportSQLiteQuery.
        boundQuery.getBindingFunction().invoke(_stmt);
        final int _result;
        if (_stmt.step()) {
          final long _tmp;
          _tmp = _stmt.getLong(0);
          _result = (int) (_tmp);
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list, since none of the three entities here goes through a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
