/*
 * Stores and reads three message queues (sending, waiting and uploading), each in its own SQLite
 * table under Room with the same eleven columns. Writes go through per-table insertion adapters
 * that insert or replace a whole row, and through reusable delete statements keyed by uniqueId;
 * each write runs in its own transaction on the shared RoomDatabase. Reads build a pooled query
 * and run it through DBUtil. Each cursor row is copied field by field into a new cache object, and
 * a finally block closes the cursor and releases the query. List reads put the highest QueueId
 * first, and lookups by uniqueId return the first matching row or null.
 */
package com.fennolin.podchat.persistance.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.fennolin.podchat.cachemodel.queue.SendingQueueCache;
import com.fennolin.podchat.cachemodel.queue.UploadingQueueCache;
import com.fennolin.podchat.cachemodel.queue.WaitQueueCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements MessageQueueDao on top of one RoomDatabase. Every adapter and shared statement is
 * built once in the constructor and reused by the methods below, so one instance can serve many
 * calls. The three tables are handled by three near-identical sets of code, so a column change in
 * one entity has to be matched in that table's insert SQL, its bind order and every read that
 * copies its rows.
 */
public final class MessageQueueDao_Impl implements MessageQueueDao {
    /**
     * The database that every method runs against. It supplies the transactions, the query
     * execution and the compiled statements held by the adapters below.
     */
    private final RoomDatabase __db;

    /**
     * Inserts or replaces one SendingQueueCache row. Its insert method compiles the SQL from
     * createQuery, calls bind to fill the eleven placeholders and executes the statement.
     */
    private final EntityInsertionAdapter<SendingQueueCache> __insertionAdapterOfSendingQueueCache;

    /**
     * Same role as the sending adapter, but writes into the WaitQueueCache table.
     */
    private final EntityInsertionAdapter<WaitQueueCache> __insertionAdapterOfWaitQueueCache;

    /**
     * Same role as the sending adapter, but writes into the UploadingQueueCache table.
     */
    private final EntityInsertionAdapter<UploadingQueueCache> __insertionAdapterOfUploadingQueueCache;

    /**
     * Reusable compiled DELETE for the sending table. Callers must pair each acquire with a
     * release so the statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteSendingMessageQueue;

    /**
     * Reusable compiled DELETE for the wait table, used only by deleteWaitMessageQueue with the
     * same acquire and release pairing.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteWaitMessageQueue;

    /**
     * Reusable compiled DELETE for the uploading table, used only by deleteUploadingQueue.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteUploadingQueue;

    /**
     * Builds all six write helpers against the given database. No SQL runs here; each helper
     * supplies its SQL text through createQuery when it first needs a compiled statement.
     */
    public MessageQueueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter pairs the SQL text with a bind routine whose placeholder numbers
        // must follow the column list in that SQL exactly, from 1 to 11.
        this.__insertionAdapterOfSendingQueueCache = new EntityInsertionAdapter<SendingQueueCache>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a QueueId of 0 into NULL, so a new entity with an unset key
                // lets the table assign one, while any other QueueId is stored as given. OR
                // REPLACE means that a row clashing on a unique key, such as an existing QueueId,
                // is deleted and replaced by the new row. For example, QueueId 0 produces a new
                // row, while QueueId 5 overwrites row 5 if it exists.
                return "INSERT OR REPLACE INTO `SendingQueueCache` (`QueueId`,`asyncContent`,`threadId`,`userGroupHash`,`uniqueId`,`messageType`,`id`,`previousId`,`message`,`metadata`,`systemMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SendingQueueCache value) {
                // Placeholder 1 feeds the nullif above. Binding 0 here means "assign a key", not a
                // literal key of 0.
                stmt.bindLong(1, value.getQueueId());
                // String fields may be null. They are bound as SQL NULL rather than passed to
                // bindString, so an absent value is stored as NULL instead of failing the bind.
                if (value.getAsyncContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAsyncContent());
                }
                // threadId is a primitive long, so it is always bound as a number with no null
                // branch.
                stmt.bindLong(3, value.getThreadId());
                if (value.getUserGroupHash() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserGroupHash());
                }
                if (value.getUniqueId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUniqueId());
                }
                // messageType is read with getMessageType and bound as a long. The read methods
                // below turn it back into an int with getInt.
                stmt.bindLong(6, value.getMessageType());
                // id and previousId fill placeholders 7 and 8. Swapping them here would store each
                // value in the other column without any error.
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getPreviousId());
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    // The message text goes to placeholder 9, followed by the two metadata strings
                    // in 10 and 11, in the order the INSERT lists them.
                    stmt.bindString(9, value.getMessage());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMetadata());
                }
                if (value.getSystemMetadata() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSystemMetadata());
                }
            }
        };
        // Wait-queue adapter. Its SQL and bind routine mirror the sending adapter column for
        // column and differ only in the target table and entity type.
        this.__insertionAdapterOfWaitQueueCache = new EntityInsertionAdapter<WaitQueueCache>(__db) {
            @Override
            public String createQuery() {
                // Same insert-or-replace with nullif on QueueId as the sending table, so a zero
                // QueueId also gets a key assigned by the table here.
                return "INSERT OR REPLACE INTO `WaitQueueCache` (`QueueId`,`asyncContent`,`threadId`,`userGroupHash`,`uniqueId`,`messageType`,`id`,`previousId`,`message`,`metadata`,`systemMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WaitQueueCache value) {
                // Binds the wait entity with the same eleven-slot order. Any reordering of the
                // column list above must be matched in every bind call below.
                stmt.bindLong(1, value.getQueueId());
                if (value.getAsyncContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAsyncContent());
                }
                stmt.bindLong(3, value.getThreadId());
                if (value.getUserGroupHash() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserGroupHash());
                }
                if (value.getUniqueId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUniqueId());
                }
                stmt.bindLong(6, value.getMessageType());
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getPreviousId());
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMessage());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMetadata());
                }
                if (value.getSystemMetadata() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSystemMetadata());
                }
            }
        };
        // Uploading-queue adapter, a third copy of the same bind layout aimed at
        // UploadingQueueCache.
        this.__insertionAdapterOfUploadingQueueCache = new EntityInsertionAdapter<UploadingQueueCache>(__db) {
            @Override
            public String createQuery() {
                // Insert-or-replace into the uploading table. A row whose QueueId is 0 gets a
                // table-assigned key, and other values can overwrite an existing row.
                return "INSERT OR REPLACE INTO `UploadingQueueCache` (`QueueId`,`asyncContent`,`threadId`,`userGroupHash`,`uniqueId`,`messageType`,`id`,`previousId`,`message`,`metadata`,`systemMetadata`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UploadingQueueCache value) {
                // Binds the eleven uploading fields in column order, with nullable strings bound
                // as NULL.
                stmt.bindLong(1, value.getQueueId());
                if (value.getAsyncContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAsyncContent());
                }
                stmt.bindLong(3, value.getThreadId());
                if (value.getUserGroupHash() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUserGroupHash());
                }
                if (value.getUniqueId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUniqueId());
                }
                stmt.bindLong(6, value.getMessageType());
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getPreviousId());
                if (value.getMessage() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMessage());
                }
                if (value.getMetadata() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMetadata());
                }
                if (value.getSystemMetadata() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getSystemMetadata());
                }
            }
        };
        // Delete helper for the sending queue, matched on uniqueId rather than QueueId.
        this.__preparedStmtOfDeleteSendingMessageQueue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Every row whose uniqueId equals the bound value is removed, so duplicates are
                // all deleted together. A NULL argument matches nothing, because "= NULL" is never
                // true in SQL.
                final String _query = "DELETE FROM SendingQueueCache WHERE uniqueId = ?";
                return _query;
            }
        };
        // Delete helper for the wait queue, with the same uniqueId match and the same NULL
        // behavior.
        this.__preparedStmtOfDeleteWaitMessageQueue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM WaitQueueCache WHERE uniqueId = ?";
                return _query;
            }
        };
        // Delete helper for the uploading queue, keyed on uniqueId like the other two.
        this.__preparedStmtOfDeleteUploadingQueue = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM UploadingQueueCache WHERE uniqueId = ?";
                return _query;
            }
        };
    }

    /**
     * Adds or replaces one sending-queue row. The adapter call runs inside a transaction, so the
     * write is committed only if the insert completes without throwing.
     */
    @Override
    public void insertSendingMessageQueue(final SendingQueueCache sendingQueueCache) {
        // Room check that the call is not made inside a suspending transaction. It runs before the
        // blocking transaction is opened.
        __db.assertNotSuspendingTransaction();
        // The transaction is opened before the try block so that the finally block always has a
        // matching transaction to end.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSendingQueueCache.insert(sendingQueueCache);
            // Marks the transaction as committed. If insert throws, this line is skipped and
            // endTransaction rolls the write back.
            __db.setTransactionSuccessful();
        } finally {
            // Ends the transaction on every path: it commits after success and rolls back after an
            // exception, which then continues to the caller.
            __db.endTransaction();
        }
    }

    /**
     * Adds or replaces one wait-queue row, using the same transaction pattern as the sending
     * insert.
     */
    @Override
    public void insertWaitMessageQueue(final WaitQueueCache waitQueueCache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWaitQueueCache.insert(waitQueueCache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Adds or replaces one uploading-queue row inside its own transaction.
     */
    @Override
    public void insertUploadingQueue(final UploadingQueueCache uploadingQueueCache) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUploadingQueueCache.insert(uploadingQueueCache);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes sending-queue rows by uniqueId. The statement is taken from the shared holder and
     * bound before the transaction starts, and the outer finally returns it even if the delete
     * fails.
     */
    @Override
    public void deleteSendingMessageQueue(final String uniqueId) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the compiled DELETE. It must be released afterwards, which the outer
        // finally does, or later deletes on this holder cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSendingMessageQueue.acquire();
        int _argIndex = 1;
        // A null uniqueId is bound as NULL rather than causing an error, and because of the "= ?"
        // comparison the delete then removes no rows.
        if (uniqueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uniqueId);
        }
        // Nested try blocks: the inner one ends the transaction and the outer one releases the
        // statement, so both clean-ups happen in that order whatever fails.
        try {
            __db.beginTransaction();
            try {
                // Runs the DELETE. The number of affected rows it returns is not passed back to
                // the caller, so a call that matched nothing looks the same as one that removed
                // rows.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the statement to its holder only after the transaction has ended, so it is
            // never reused while still in use here.
            __preparedStmtOfDeleteSendingMessageQueue.release(_stmt);
        }
    }

    /**
     * Removes wait-queue rows by uniqueId, with the same acquire, bind, transaction and release
     * steps as the sending delete.
     */
    @Override
    public void deleteWaitMessageQueue(final String uniqueId) {
        __db.assertNotSuspendingTransaction();
        // Takes the wait-table DELETE from its own holder, separate from the other two queues.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaitMessageQueue.acquire();
        int _argIndex = 1;
        if (uniqueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uniqueId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releases the wait-table statement after the transaction has ended, on success or
            // failure.
            __preparedStmtOfDeleteWaitMessageQueue.release(_stmt);
        }
    }

    /**
     * Removes uploading-queue rows by uniqueId using the same pattern. A null argument removes
     * nothing.
     */
    @Override
    public void deleteUploadingQueue(final String uniqueId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUploadingQueue.acquire();
        int _argIndex = 1;
        if (uniqueId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uniqueId);
        }
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Returns the uploading DELETE statement to its holder.
            __preparedStmtOfDeleteUploadingQueue.release(_stmt);
        }
    }

    /**
     * Loads every sending-queue row as a new SendingQueueCache, newest key first. The list is
     * empty rather than null when the table has no rows.
     */
    @Override
    public List<SendingQueueCache> getAllSendingQueue() {
        // Descending QueueId order: rows with keys 1, 2 and 3 come back as 3, 2, 1. When keys are
        // assigned by the table, this puts the most recently inserted rows first.
        final String _sql = "SELECT * FROM SendingQueueCache ORDER by QueueId DESC";
        // Takes a pooled query object with zero bind arguments. It must be released after the
        // cursor is closed, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query outside any explicit transaction. The returned cursor must be closed by
        // this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so each row only reads
            // by index. This also keeps the mapping correct if SELECT * returns the columns in a
            // different order.
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            // The row count sizes the list up front. For a cursor with 3 rows the list starts with
            // capacity 3.
            final List<SendingQueueCache> _result = new ArrayList<SendingQueueCache>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty result skips the loop and
            // returns the empty list.
            while (_cursor.moveToNext()) {
                final SendingQueueCache _item;
                _item = new SendingQueueCache();
                final long _tmpQueueId;
                // Numeric columns are read straight into primitives with no null check. Only the
                // String columns below test isNull first.
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                // isNull is checked so that a stored NULL becomes a Java null, mirroring how bind
                // wrote null strings as NULL.
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                // messageType is read as an int, matching the int setter, although it was written
                // with bindLong.
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            // The return happens inside try, so the finally block still closes the cursor and
            // releases the query before the list reaches the caller.
            return _result;
        } finally {
            // Closing the cursor before releasing the statement frees the result rows first. The
            // pooled query must not be used again after release.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same mapping as getAllSendingQueue but limited to one thread. A threadId with no rows gives
     * an empty list.
     */
    @Override
    public List<SendingQueueCache> getAllSendingQueueByThreadId(final long threadId) {
        // Filters on threadId and keeps the newest-key-first order, so for rows with thread 7 and
        // keys 4 and 9, asking for thread 7 returns 9 then 4.
        final String _sql = "SELECT * FROM SendingQueueCache WHERE threadId = ? ORDER by QueueId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A primitive long cannot be null, so threadId is always bound with bindLong, with no null
        // branch.
        _statement.bindLong(_argIndex, threadId);
        __db.assertNotSuspendingTransaction();
        // Runs the filtered query. Every matching row is copied into a new object in the loop that
        // follows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final List<SendingQueueCache> _result = new ArrayList<SendingQueueCache>(_cursor.getCount());
            // Each pass builds a new SendingQueueCache, so objects in the returned list share no
            // state with each other or with the cursor.
            while (_cursor.moveToNext()) {
                final SendingQueueCache _item;
                _item = new SendingQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            // The finally block closes the cursor and releases the pooled query after this return
            // value is built.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every wait-queue row with the highest QueueId first, or an empty list when the table
     * is empty.
     */
    @Override
    public List<WaitQueueCache> getAllWaitQueueMsg() {
        // The trailing space in the SQL text has no effect on the result.
        final String _sql = "SELECT * FROM WaitQueueCache ORDER by QueueId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final List<WaitQueueCache> _result = new ArrayList<WaitQueueCache>(_cursor.getCount());
            // Builds one WaitQueueCache per row with the same field order and null handling used
            // for the sending queue.
            while (_cursor.moveToNext()) {
                final WaitQueueCache _item;
                _item = new WaitQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            // The cursor and query are freed in the finally block after the list is complete.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the uniqueId column of the wait queue, highest QueueId first. A row whose
     * uniqueId is NULL contributes a null entry, so the list can contain nulls.
     */
    @Override
    public List<String> getAllWaitQueueMsgUniqueId() {
        // Selecting a single column means index 0 can be read directly, without a name lookup.
        final String _sql = "SELECT uniqueId FROM WaitQueueCache ORDER by QueueId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Sized from the row count: 5 waiting rows give a list of capacity 5 and, after the
            // loop, 5 entries, including any nulls.
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                // Column 0 is checked for NULL so that a missing uniqueId becomes null instead of
                // being read as a string.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the sending-queue row with the given uniqueId, or null when there is none. If
     * several rows share the uniqueId, only the first row the cursor yields is returned, and with
     * no ORDER BY which row that is is not fixed.
     */
    @Override
    public SendingQueueCache getSendingQueue(final String uniqueId) {
        // A null uniqueId is bound as NULL, and "= NULL" never matches, so that call always
        // returns null.
        final String _sql = "SELECT * FROM SendingQueueCache Where uniqueId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the lookup key, using bindNull when the argument is null, the same way the delete
        // methods do.
        if (uniqueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uniqueId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final SendingQueueCache _result;
            // moveToFirst is false for an empty result, which sends control to the else branch and
            // a null return. Rows after the first are ignored.
            if (_cursor.moveToFirst()) {
                _result = new SendingQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _result.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _result.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _result.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _result.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _result.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _result.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _result.setSystemMetadata(_tmpSystemMetadata);
            } else {
                // A null return means "no such row". Callers must check for null before using the
                // result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Single-row lookup in the uploading queue by uniqueId, returning null when nothing matches.
     */
    @Override
    public UploadingQueueCache getUploadingQ(final String uniqueId) {
        // The table name is written in lower case here. SQLite compares table names without regard
        // to case, so this reads the same UploadingQueueCache table the adapter writes.
        final String _sql = "SELECT * FROM uploadingqueuecache WHERE uniqueId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uniqueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uniqueId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final UploadingQueueCache _result;
            // Only the first matching row is mapped. A null or unknown uniqueId leaves the cursor
            // empty and the method returns null.
            if (_cursor.moveToFirst()) {
                _result = new UploadingQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _result.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _result.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _result.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _result.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _result.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _result.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _result.setSystemMetadata(_tmpSystemMetadata);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Looks up one wait-queue row by uniqueId. It returns the first match or null, with the same
     * null-argument behavior as the other lookups.
     */
    @Override
    public WaitQueueCache getWaitQueueMsgByUniqueId(final String uniqueId) {
        // The extra spaces after the placeholder do not change the query. The statement still
        // takes exactly one argument, matching the count given to acquire.
        final String _sql = "SELECT * FROM WaitQueueCache WHERE uniqueId = ?  ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uniqueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uniqueId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final WaitQueueCache _result;
            // An empty cursor makes moveToFirst return false, so the result stays null. Otherwise
            // the first row is copied into a new WaitQueueCache.
            if (_cursor.moveToFirst()) {
                _result = new WaitQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _result.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _result.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _result.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _result.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _result.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _result.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _result.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _result.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _result.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _result.setSystemMetadata(_tmpSystemMetadata);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists one thread's waiting rows with the highest QueueId first, or an empty list when the
     * thread has none.
     */
    @Override
    public List<WaitQueueCache> getWaitQueueMsgByThreadId(final long threadId) {
        // The threadId filter combined with descending QueueId means the first element is the
        // newest entry for that thread when keys are assigned by the table.
        final String _sql = "SELECT * FROM WaitQueueCache WHERE threadId = ? ORDER by QueueId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // threadId is a primitive, so it is always bound as a number, and a value such as 0 is
        // matched literally.
        _statement.bindLong(_argIndex, threadId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final List<WaitQueueCache> _result = new ArrayList<WaitQueueCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WaitQueueCache _item;
                _item = new WaitQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every uploading-queue row with the highest QueueId first, as new UploadingQueueCache
     * objects.
     */
    @Override
    public List<UploadingQueueCache> getAllUploadingQueue() {
        // No filter is applied, so the whole table is read into memory in one list, sized by the
        // cursor row count.
        final String _sql = "SELECT * FROM UploadingQueueCache ORDER by QueueId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final List<UploadingQueueCache> _result = new ArrayList<UploadingQueueCache>(_cursor.getCount());
            // Maps each row with the same field order used by the other readers, checking NULL
            // only on the String columns.
            while (_cursor.moveToNext()) {
                final UploadingQueueCache _item;
                _item = new UploadingQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists one thread's uploading rows, newest key first, or an empty list when none match.
     */
    @Override
    public List<UploadingQueueCache> getAllUploadingQueueByThreadId(final long threadId) {
        // The extra spaces around threadId do not change the query, which takes one bound
        // argument.
        final String _sql = "SELECT * FROM UploadingQueueCache WHERE  threadId= ? ORDER by QueueId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds the thread as a long in placeholder 1, the only argument the query declares.
        _statement.bindLong(_argIndex, threadId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfQueueId = CursorUtil.getColumnIndex(_cursor, "QueueId");
            final int _cursorIndexOfAsyncContent = CursorUtil.getColumnIndex(_cursor, "asyncContent");
            final int _cursorIndexOfThreadId = CursorUtil.getColumnIndex(_cursor, "threadId");
            final int _cursorIndexOfUserGroupHash = CursorUtil.getColumnIndex(_cursor, "userGroupHash");
            final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndex(_cursor, "uniqueId");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndex(_cursor, "messageType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfPreviousId = CursorUtil.getColumnIndex(_cursor, "previousId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
            final int _cursorIndexOfMetadata = CursorUtil.getColumnIndex(_cursor, "metadata");
            final int _cursorIndexOfSystemMetadata = CursorUtil.getColumnIndex(_cursor, "systemMetadata");
            final List<UploadingQueueCache> _result = new ArrayList<UploadingQueueCache>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UploadingQueueCache _item;
                _item = new UploadingQueueCache();
                final long _tmpQueueId;
                _tmpQueueId = _cursor.getLong(_cursorIndexOfQueueId);
                _item.setQueueId(_tmpQueueId);
                final String _tmpAsyncContent;
                if (_cursor.isNull(_cursorIndexOfAsyncContent)) {
                    _tmpAsyncContent = null;
                } else {
                    _tmpAsyncContent = _cursor.getString(_cursorIndexOfAsyncContent);
                }
                _item.setAsyncContent(_tmpAsyncContent);
                final long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                final String _tmpUserGroupHash;
                if (_cursor.isNull(_cursorIndexOfUserGroupHash)) {
                    _tmpUserGroupHash = null;
                } else {
                    _tmpUserGroupHash = _cursor.getString(_cursorIndexOfUserGroupHash);
                }
                _item.setUserGroupHash(_tmpUserGroupHash);
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                _item.setUniqueId(_tmpUniqueId);
                final int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                _item.setMessageType(_tmpMessageType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpPreviousId;
                _tmpPreviousId = _cursor.getLong(_cursorIndexOfPreviousId);
                _item.setPreviousId(_tmpPreviousId);
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                _item.setMessage(_tmpMessage);
                final String _tmpMetadata;
                if (_cursor.isNull(_cursorIndexOfMetadata)) {
                    _tmpMetadata = null;
                } else {
                    _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata);
                }
                _item.setMetadata(_tmpMetadata);
                final String _tmpSystemMetadata;
                if (_cursor.isNull(_cursorIndexOfSystemMetadata)) {
                    _tmpSystemMetadata = null;
                } else {
                    _tmpSystemMetadata = _cursor.getString(_cursorIndexOfSystemMetadata);
                }
                _item.setSystemMetadata(_tmpSystemMetadata);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the asyncContent of the wait-queue row with the given uniqueId. The result is
     * null both when no row matches and when the matching row stores NULL, so callers cannot tell
     * those two cases apart from the return value.
     */
    @Override
    public String getWaitQueueAsyncContent(final String uniqueId) {
        // Selecting one column lets the code read index 0 directly. With several matching rows
        // only the first one is used.
        final String _sql = "SELECT asyncContent FROM WaitQueueCache WHERE uniqueId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uniqueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uniqueId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // When a row exists, its column 0 is tested for NULL before reading, so a stored NULL
            // is returned as null rather than as a string.
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                // No matching row, including the case of a null uniqueId argument, also gives
                // null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reports no type converters, since every mapped field is a long, an int or a String that
     * SQLite stores directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
