/*
 * Room DAO implementation that caches chat messages in the `chat_message_cache` table and reads
 * them back by thread and message id. Writes run in a transaction: inserts go through an INSERT OR
 * REPLACE adapter, updates through an UPDATE OR ABORT adapter keyed by `id`, and deletes through
 * prepared statements that are built once and reused. Reads bind their arguments into a pooled
 * query, run as a cancellable coroutine, turn each cursor row into a `ChatMessageCache` column by
 * column, then close the cursor and return the query to the pool. Each DAO method takes a
 * `Continuation` and returns `Object`, so callers use it as a suspending call. The only state is
 * the `RoomDatabase` and the adapters and statements the constructor builds from it.
 */
package com.evridor.wepod.data.local.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evridor.wepod.data.local.database.model.ChatMessageCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements the `ChatMessageCacheDao` contract against a single `RoomDatabase`; every adapter and
 * statement below is bound to that same database, so all operations share its connection pool and
 * transaction handling.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessageCacheDao_Impl implements ChatMessageCacheDao {
  // Database used for every transaction, statement and query in this class; each method's callable
  // calls its transaction methods directly.
  private final RoomDatabase db;

  // Writes whole entities with INSERT OR REPLACE; used by both `insert` and `insertList`.
  private final EntityInsertionAdapter<ChatMessageCache> insertionAdapterOfChatMessageCache;

  // Rewrites every column of an existing row, matched by `id`; used by `update` and `updateList`.
  private final EntityDeletionOrUpdateAdapter<ChatMessageCache> updateAdapterOfChatMessageCache;

  // Prepared delete statements like this one are compiled once and handed out through
  // `acquire`/`release`, so each delete method must release the statement it acquired, or later
  // calls lose the reuse and compile a fresh statement.
  private final SharedSQLiteStatement deleteAllByThreadIdQuery;

  private final SharedSQLiteStatement deleteTemporaryMessagesQuery;

  private final SharedSQLiteStatement deleteTemporaryMessageByUniqueIdQuery;

  private final SharedSQLiteStatement deleteTemporaryMessageByMessageQuery;

  private final SharedSQLiteStatement deleteTemporaryFileMessageQuery;

  private final SharedSQLiteStatement deleteByMessageIdQuery;

  private final SharedSQLiteStatement deleteNewMessageTagQuery;

  // Builds every adapter and statement up front; the SQL text is only compiled later, the first
  // time each one is acquired or used.
  public ChatMessageCacheDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfChatMessageCache = new EntityInsertionAdapter<ChatMessageCache>(__db) {
      @Override
      protected String createQuery() {
        // `nullif(?, 0)` binds NULL instead of an id of 0, so an entity whose id is still 0 does
        // not store 0 as its key. OR REPLACE means a row that collides on a unique constraint is
        // deleted and replaced instead of making the insert fail.
        return "INSERT OR REPLACE INTO `chat_message_cache` (`id`,`messageId`,`threadId`,`time`,`isNewMessageTag`,`isTemporary`,`isTemporaryFile`,`temporaryUniqueId`,`messageJson`,`userReactionId`,`userReaction`,`reactionsCount`,`created`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessageCache value) {
        // Bind positions 1 to 13 follow the column list above in order; adding or reordering a
        // column needs the same change here, in the update binder and in the cursor mapping.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getThreadId());
        stmt.bindLong(4, value.getTime());
        // Booleans are stored as 1 or 0, which the delete filters such as `isTemporary = 1` depend
        // on.
        final int _tmp = value.isNewMessageTag() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isTemporaryFile() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        // Nullable fields bind SQL NULL explicitly, because `bindString` and `bindLong` do not
        // accept a null value.
        if (value.getTemporaryUniqueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTemporaryUniqueId());
        }
        // `messageJson` is bound with no null check, so the entity must carry a non-null JSON
        // string or binding throws.
        stmt.bindString(9, value.getMessageJson());
        if (value.getUserReactionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserReactionId());
        }
        if (value.getUserReaction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserReaction());
        }
        if (value.getReactionsCount() == null) {
          stmt.bindNull(12);
        } else {
          // `reactionsCount` is stored as text, not as a number, so it comes back through
          // `getString`.
          stmt.bindString(12, value.getReactionsCount());
        }
        stmt.bindLong(13, value.getCreated());
      }
    };
    this.updateAdapterOfChatMessageCache = new EntityDeletionOrUpdateAdapter<ChatMessageCache>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, `id` included, and matches the row by `id`. OR ABORT means a
        // constraint violation aborts the statement and the exception reaches the caller, which
        // also rolls back the surrounding transaction.
        return "UPDATE OR ABORT `chat_message_cache` SET `id` = ?,`messageId` = ?,`threadId` = ?,`time` = ?,`isNewMessageTag` = ?,`isTemporary` = ?,`isTemporaryFile` = ?,`temporaryUniqueId` = ?,`messageJson` = ?,`userReactionId` = ?,`userReaction` = ?,`reactionsCount` = ?,`created` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ChatMessageCache value) {
        // Positions 1 to 13 mirror the insert binder; position 14 is the WHERE key.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getMessageId());
        stmt.bindLong(3, value.getThreadId());
        stmt.bindLong(4, value.getTime());
        final int _tmp = value.isNewMessageTag() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1 = value.isTemporary() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        final int _tmp_2 = value.isTemporaryFile() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        if (value.getTemporaryUniqueId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTemporaryUniqueId());
        }
        stmt.bindString(9, value.getMessageJson());
        if (value.getUserReactionId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUserReactionId());
        }
        if (value.getUserReaction() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getUserReaction());
        }
        if (value.getReactionsCount() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReactionsCount());
        }
        stmt.bindLong(13, value.getCreated());
        // The WHERE key is the entity's own id, so `id` is rewritten to the same value. An entity
        // with no matching row updates nothing and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    this.deleteAllByThreadIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the whole cached thread, temporary and confirmed rows alike.
        final String _query = "DELETE FROM chat_message_cache WHERE threadId = ?";
        return _query;
      }
    };
    this.deleteTemporaryMessagesQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only the thread's temporary rows and keeps the others.
        final String _query = "DELETE FROM chat_message_cache WHERE threadId = ? AND isTemporary = 1";
        return _query;
      }
    };
    this.deleteTemporaryMessageByUniqueIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `temporaryUniqueId` in every thread, not just one; rows with a NULL unique id
        // never match `=`, so they are never removed here.
        final String _query = "DELETE FROM chat_message_cache WHERE temporaryUniqueId = ? AND isTemporary = 1";
        return _query;
      }
    };
    this.deleteTemporaryMessageByMessageQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Substring match on the raw JSON text: the row is deleted when `message` appears anywhere
        // in `messageJson`. Example: message `hi` also matches JSON that contains `this`. With no
        // ESCAPE clause, any `%` or `_` in the message act as LIKE wildcards, and SQLite's default
        // LIKE ignores ASCII case.
        final String _query = "DELETE FROM chat_message_cache WHERE threadId = ? AND (messageJson LIKE '%' || ? || '%') AND isTemporary = 1";
        return _query;
      }
    };
    this.deleteTemporaryFileMessageQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both flags must be 1, so a temporary row that is not a file row survives.
        final String _query = "DELETE FROM chat_message_cache WHERE threadId = ? AND isTemporaryFile = 1 AND isTemporary = 1";
        return _query;
      }
    };
    this.deleteByMessageIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by `messageId` alone, in any thread.
        final String _query = "DELETE FROM chat_message_cache WHERE messageId = ?";
        return _query;
      }
    };
    this.deleteNewMessageTagQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the thread's marker rows flagged with `isNewMessageTag`; `newMessageTagCount`
        // counts those same rows.
        final String _query = "DELETE FROM chat_message_cache WHERE threadId = ? AND isNewMessageTag = 1";
        return _query;
      }
    };
  }

  // Empty because every column maps straight to an SQLite integer or text type, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ChatMessageCache item,
      final Continuation<? super Unit> $completion) {
    // Passing `true` makes Room run the callable on its transaction executor, which keeps this
    // write off the caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in the
        // finally block rolls the write back.
        db.beginTransaction();
        try {
          insertionAdapterOfChatMessageCache.insert(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertList(final List<ChatMessageCache> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list is written in one transaction: a failure on any element rolls back the
          // rows already inserted. An empty list commits with no change.
          insertionAdapterOfChatMessageCache.insert(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final ChatMessageCache item,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // The number of rows changed is discarded, so a missing row goes unnoticed by the
          // caller.
          updateAdapterOfChatMessageCache.handle(item);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateList(final List<ChatMessageCache> items,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Each item is updated in turn inside the one transaction; an abort on any item undoes
          // every earlier update in the batch.
          updateAdapterOfChatMessageCache.handleMultiple(items);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllByThreadId(final long threadId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquires before binding and releases in the outer finally, so the shared statement goes
        // back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = deleteAllByThreadIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        try {
          db.beginTransaction();
          try {
            // The delete count is discarded; a thread with no matching rows finishes normally.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteAllByThreadIdQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTemporaryMessages(final long threadId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTemporaryMessagesQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        try {
          db.beginTransaction();
          try {
            // Same transaction pattern as the other deletes: the rollback happens in the inner
            // finally, then the release in the outer one.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteTemporaryMessagesQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTemporaryMessageByUniqueId(final String uniqueId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTemporaryMessageByUniqueIdQuery.acquire();
        int _argIndex = 1;
        // `bindString` does not accept null, so `uniqueId` must be non-null.
        _stmt.bindString(_argIndex, uniqueId);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteTemporaryMessageByUniqueIdQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTemporaryMessageByMessage(final long threadId, final String message,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTemporaryMessageByMessageQuery.acquire();
        int _argIndex = 1;
        // Two arguments: position 1 is the thread and position 2 is the text placed inside the
        // LIKE pattern.
        _stmt.bindLong(_argIndex, threadId);
        _argIndex = 2;
        // `message` must be non-null for the same reason as the unique id above.
        _stmt.bindString(_argIndex, message);
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteTemporaryMessageByMessageQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteTemporaryFileMessage(final long threadId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteTemporaryFileMessageQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        try {
          db.beginTransaction();
          try {
            // Removes the thread's temporary file rows only; other temporary rows stay.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteTemporaryFileMessageQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByMessageId(final long messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteByMessageIdQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, messageId);
        try {
          db.beginTransaction();
          try {
            // Can remove rows from several threads when the same `messageId` is cached more than
            // once.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteByMessageIdQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNewMessageTag(final long threadId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteNewMessageTagQuery.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, threadId);
        try {
          db.beginTransaction();
          try {
            // After this runs, `newMessageTagCount` for the same thread returns 0.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          deleteNewMessageTagQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllByThreadId(final long threadId,
      final Continuation<? super List<ChatMessageCache>> $completion) {
    // Newest `time` comes first; rows with equal `time` come back in an unspecified order.
    final String _sql = "SELECT * FROM chat_message_cache WHERE threadId = ? ORDER BY time DESC";
    // Takes a query object from Room's shared pool with one argument slot; the finally block must
    // release it, or the pool loses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    // The signal is handed to the coroutine runner so that cancelling the calling coroutine can
    // cancel the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks a plain read that needs no transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ChatMessageCache>>() {
      @Override
      public List<ChatMessageCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop; a missing column throws
          // here instead of in the middle of reading rows.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsNewMessageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMessageTag");
          final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
          final int _cursorIndexOfIsTemporaryFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryFile");
          final int _cursorIndexOfTemporaryUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryUniqueId");
          final int _cursorIndexOfMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "messageJson");
          final int _cursorIndexOfUserReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userReactionId");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // The list is sized from the row count, so an empty thread yields an empty list, never
          // null.
          final List<ChatMessageCache> _result = new ArrayList<ChatMessageCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageCache _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsNewMessageTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewMessageTag);
            // Any non-zero stored value reads as true, not only 1.
            _tmpIsNewMessageTag = _tmp != 0;
            final boolean _tmpIsTemporary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporary);
            _tmpIsTemporary = _tmp_1 != 0;
            final boolean _tmpIsTemporaryFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporaryFile);
            _tmpIsTemporaryFile = _tmp_2 != 0;
            final String _tmpTemporaryUniqueId;
            // Nullable columns are checked first, because `getLong` and `getInt` return 0 for NULL
            // and would lose the difference between no value and zero.
            if (_cursor.isNull(_cursorIndexOfTemporaryUniqueId)) {
              _tmpTemporaryUniqueId = null;
            } else {
              _tmpTemporaryUniqueId = _cursor.getString(_cursorIndexOfTemporaryUniqueId);
            }
            final String _tmpMessageJson;
            // No null check here, unlike the nullable columns; `getString` returns null for a NULL
            // cell, and that value goes straight to the constructor.
            _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
            final Long _tmpUserReactionId;
            if (_cursor.isNull(_cursorIndexOfUserReactionId)) {
              _tmpUserReactionId = null;
            } else {
              // Boxed to `Long` so that a missing reaction id stays null instead of 0.
              _tmpUserReactionId = _cursor.getLong(_cursorIndexOfUserReactionId);
            }
            final Integer _tmpUserReaction;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmpUserReaction = null;
            } else {
              _tmpUserReaction = _cursor.getInt(_cursorIndexOfUserReaction);
            }
            final String _tmpReactionsCount;
            if (_cursor.isNull(_cursorIndexOfReactionsCount)) {
              _tmpReactionsCount = null;
            } else {
              _tmpReactionsCount = _cursor.getString(_cursorIndexOfReactionsCount);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            // Constructor arguments follow the table's column order, the same order used by both
            // binders.
            _item = new ChatMessageCache(_tmpId,_tmpMessageId,_tmpThreadId,_tmpTime,_tmpIsNewMessageTag,_tmpIsTemporary,_tmpIsTemporaryFile,_tmpTemporaryUniqueId,_tmpMessageJson,_tmpUserReactionId,_tmpUserReaction,_tmpReactionsCount,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object newMessageTagCount(final long threadId,
      final Continuation<? super Long> $completion) {
    // COUNT always yields exactly one row, so the result is the count of marker rows in the
    // thread, 0 when there are none.
    final String _sql = "SELECT COUNT (*) FROM chat_message_cache WHERE threadId = ? AND isNewMessageTag = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final Long _result;
          // The `0L` branch only runs if the cursor has no row at all, which an aggregate query
          // does not produce.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByMessageId(final long threadId, final long messageId,
      final Continuation<? super ChatMessageCache> $completion) {
    // Both the thread and the message id must match, unlike `deleteByMessageId`, which ignores the
    // thread.
    final String _sql = "SELECT * FROM chat_message_cache WHERE threadId = ? AND messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<ChatMessageCache>() {
      @Override
      public ChatMessageCache call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsNewMessageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMessageTag");
          final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
          final int _cursorIndexOfIsTemporaryFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryFile");
          final int _cursorIndexOfTemporaryUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryUniqueId");
          final int _cursorIndexOfMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "messageJson");
          final int _cursorIndexOfUserReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userReactionId");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final ChatMessageCache _result;
          // Only the first row is read: with several matching rows, one of them is returned, with
          // no ORDER BY to decide which.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsNewMessageTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewMessageTag);
            _tmpIsNewMessageTag = _tmp != 0;
            final boolean _tmpIsTemporary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporary);
            _tmpIsTemporary = _tmp_1 != 0;
            final boolean _tmpIsTemporaryFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporaryFile);
            _tmpIsTemporaryFile = _tmp_2 != 0;
            final String _tmpTemporaryUniqueId;
            if (_cursor.isNull(_cursorIndexOfTemporaryUniqueId)) {
              _tmpTemporaryUniqueId = null;
            } else {
              _tmpTemporaryUniqueId = _cursor.getString(_cursorIndexOfTemporaryUniqueId);
            }
            final String _tmpMessageJson;
            _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
            final Long _tmpUserReactionId;
            if (_cursor.isNull(_cursorIndexOfUserReactionId)) {
              _tmpUserReactionId = null;
            } else {
              _tmpUserReactionId = _cursor.getLong(_cursorIndexOfUserReactionId);
            }
            final Integer _tmpUserReaction;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmpUserReaction = null;
            } else {
              _tmpUserReaction = _cursor.getInt(_cursorIndexOfUserReaction);
            }
            final String _tmpReactionsCount;
            if (_cursor.isNull(_cursorIndexOfReactionsCount)) {
              _tmpReactionsCount = null;
            } else {
              _tmpReactionsCount = _cursor.getString(_cursorIndexOfReactionsCount);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _result = new ChatMessageCache(_tmpId,_tmpMessageId,_tmpThreadId,_tmpTime,_tmpIsNewMessageTag,_tmpIsTemporary,_tmpIsTemporaryFile,_tmpTemporaryUniqueId,_tmpMessageJson,_tmpUserReactionId,_tmpUserReaction,_tmpReactionsCount,_tmpCreated);
          } else {
            // No match gives null, so callers must handle an absent message.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findOlderMessagesByMessageId(final long threadId, final long messageId,
      final Continuation<? super List<ChatMessageCache>> $completion) {
    // Inclusive bound: with messageId 100 the result holds rows with ids 100, 99, 98 and so on in
    // that thread. There is no ORDER BY, so callers cannot rely on the order.
    final String _sql = "SELECT * FROM chat_message_cache WHERE threadId = ? AND messageId <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, threadId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<ChatMessageCache>>() {
      @Override
      public List<ChatMessageCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfIsNewMessageTag = CursorUtil.getColumnIndexOrThrow(_cursor, "isNewMessageTag");
          final int _cursorIndexOfIsTemporary = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporary");
          final int _cursorIndexOfIsTemporaryFile = CursorUtil.getColumnIndexOrThrow(_cursor, "isTemporaryFile");
          final int _cursorIndexOfTemporaryUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "temporaryUniqueId");
          final int _cursorIndexOfMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "messageJson");
          final int _cursorIndexOfUserReactionId = CursorUtil.getColumnIndexOrThrow(_cursor, "userReactionId");
          final int _cursorIndexOfUserReaction = CursorUtil.getColumnIndexOrThrow(_cursor, "userReaction");
          final int _cursorIndexOfReactionsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsCount");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          // Same row mapping as `getAllByThreadId`; an empty range gives an empty list.
          final List<ChatMessageCache> _result = new ArrayList<ChatMessageCache>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessageCache _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final long _tmpThreadId;
            _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            final boolean _tmpIsNewMessageTag;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsNewMessageTag);
            _tmpIsNewMessageTag = _tmp != 0;
            final boolean _tmpIsTemporary;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsTemporary);
            _tmpIsTemporary = _tmp_1 != 0;
            final boolean _tmpIsTemporaryFile;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTemporaryFile);
            _tmpIsTemporaryFile = _tmp_2 != 0;
            final String _tmpTemporaryUniqueId;
            if (_cursor.isNull(_cursorIndexOfTemporaryUniqueId)) {
              _tmpTemporaryUniqueId = null;
            } else {
              _tmpTemporaryUniqueId = _cursor.getString(_cursorIndexOfTemporaryUniqueId);
            }
            final String _tmpMessageJson;
            _tmpMessageJson = _cursor.getString(_cursorIndexOfMessageJson);
            final Long _tmpUserReactionId;
            if (_cursor.isNull(_cursorIndexOfUserReactionId)) {
              _tmpUserReactionId = null;
            } else {
              _tmpUserReactionId = _cursor.getLong(_cursorIndexOfUserReactionId);
            }
            final Integer _tmpUserReaction;
            if (_cursor.isNull(_cursorIndexOfUserReaction)) {
              _tmpUserReaction = null;
            } else {
              _tmpUserReaction = _cursor.getInt(_cursorIndexOfUserReaction);
            }
            final String _tmpReactionsCount;
            if (_cursor.isNull(_cursorIndexOfReactionsCount)) {
              _tmpReactionsCount = null;
            } else {
              _tmpReactionsCount = _cursor.getString(_cursorIndexOfReactionsCount);
            }
            final long _tmpCreated;
            _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            _item = new ChatMessageCache(_tmpId,_tmpMessageId,_tmpThreadId,_tmpTime,_tmpIsNewMessageTag,_tmpIsTemporary,_tmpIsTemporaryFile,_tmpTemporaryUniqueId,_tmpMessageJson,_tmpUserReactionId,_tmpUserReaction,_tmpReactionsCount,_tmpCreated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and then returns the pooled query, on success and on exception
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
