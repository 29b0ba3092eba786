/*
 * Stores chat thread cache rows in the Room table chat_thread_cache and reads them back, as the
 * LocalChatStore implementation. Each suspending method passes a lambda to
 * DBUtil.performSuspending, which runs a static helper on an SQLiteConnection. Writes run in a
 * transaction and reads run read-only. The two adapters built in the constructor bind a
 * ChatThreadCache to the ten columns in one fixed order, and queryAll and queryById map those
 * columns back by name. observeAll instead returns a Flow that re-runs its query whenever the
 * table changes.
 */
package app.fetch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.coroutines.FlowUtil;

public final class ChatThreadCacheDao implements LocalChatStore {
    /**
     * Shared by every method, since each one opens its connection through this database.
     */
    private final RoomDatabase database;
    /**
     * Used by both insert and insertItems, so a row whose key already exists is overwritten rather
     * than rejected.
     */
    private final EntityInsertAdapter<ChatThreadCache> insertAdapter;
    /**
     * Used only by update, which rewrites every column of the row matched by id.
     */
    private final EntityDeleteOrUpdateAdapter<ChatThreadCache> updateAdapter;

    public ChatThreadCacheDao(final RoomDatabase appDatabase2) {
        this.database = appDatabase2;
        // Parameter positions 1 to 10 follow the column list in createQuery, so a column added to
        // the query needs a bind call at the same position.
        this.insertAdapter = new EntityInsertAdapter<ChatThreadCache>() {
            @Override
            public final String createQuery() {
                // OR REPLACE makes a unique-key conflict delete the old row and write the new one,
                // so calling insert twice with the same id leaves a single row holding the second
                // values.
                return "INSERT OR REPLACE INTO `chat_thread_cache` (`id`,`time`,`pin`,`pinOrder`,`unreadCount`,`lastSeenMessageId`,`lastMessageId`,`lastMessageJson`,`threadJson`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SQLiteStatement statement, ChatThreadCache chatThreadCache) {
                // SQLite has no boolean type, so pin is stored as 1 for true and 0 for false, and
                // queryAll reads any nonzero value back as true.
                int i = 1;
                statement.bindLong(1, chatThreadCache.id);
                statement.bindLong(2, chatThreadCache.time);
                if (!chatThreadCache.pin) {
                    i = 0;
                }
                statement.bindLong(3, i);
                // pinOrder and lastMessageId are nullable, so they are bound as SQL NULL instead
                // of being unboxed, which would throw on null.
                Number pinOrder = chatThreadCache.pinOrder;
                if (pinOrder == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pinOrder.intValue());
                }
                statement.bindLong(5, chatThreadCache.unreadCount);
                statement.bindLong(6, chatThreadCache.lastSeenMessageId);
                Number lastMessageId = chatThreadCache.lastMessageId;
                if (lastMessageId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lastMessageId.longValue());
                }
                statement.bindText(8, chatThreadCache.lastMessageJson);
                statement.bindText(9, chatThreadCache.threadJson);
                statement.bindLong(10, chatThreadCache.created);
            }
        };
        // Binds the same ten values in the same order as the insert adapter, plus the id once more
        // for the WHERE clause.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<ChatThreadCache>() {
            @Override
            public final String createQuery() {
                // OR ABORT cancels this statement on a constraint violation. If no row has the
                // given id, nothing changes and no error follows.
                return "UPDATE OR ABORT `chat_thread_cache` SET `id` = ?,`time` = ?,`pin` = ?,`pinOrder` = ?,`unreadCount` = ?,`lastSeenMessageId` = ?,`lastMessageId` = ?,`lastMessageJson` = ?,`threadJson` = ?,`created` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SQLiteStatement statement, ChatThreadCache chatThreadCache) {
                int i = 1;
                statement.bindLong(1, chatThreadCache.id);
                statement.bindLong(2, chatThreadCache.time);
                if (!chatThreadCache.pin) {
                    i = 0;
                }
                statement.bindLong(3, i);
                Number pinOrder = chatThreadCache.pinOrder;
                if (pinOrder == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, pinOrder.intValue());
                }
                statement.bindLong(5, chatThreadCache.unreadCount);
                statement.bindLong(6, chatThreadCache.lastSeenMessageId);
                Number lastMessageId = chatThreadCache.lastMessageId;
                if (lastMessageId == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lastMessageId.longValue());
                }
                statement.bindText(8, chatThreadCache.lastMessageJson);
                statement.bindText(9, chatThreadCache.threadJson);
                statement.bindLong(10, chatThreadCache.created);
                // Parameter 11 fills WHERE `id` = ?, so the row is found by the entity's own id
                // and parameter 1 writes that same id back unchanged.
                statement.bindLong(11, chatThreadCache.id);
            }
        };
    }

    @Override
    public final Object insertItems(List<ChatThreadCache> list, Continuation<? super Unit> completion) {
        // The arguments are read-only false and in-transaction true, so the whole list is written
        // in one transaction and a failure part way leaves none of it applied.
        Object continuation = DBUtil.performSuspending(database, false, true,
                connection -> insertAllInConnection(this, list, connection), completion);
        // When the coroutine suspends, the suspension marker is passed up so the caller resumes
        // later; otherwise the write has finished and Unit is returned.
        return continuation == CoroutineSingletons.COROUTINE_SUSPENDED ? continuation : Unit.INSTANCE;
    }

    /**
     * Static helpers take the DAO as a parameter so the lambda only forwards its captured values
     * and the connection.
     */
    static final Unit insertAllInConnection(ChatThreadCacheDao dao, List<ChatThreadCache> list, SQLiteConnection connection) {
        dao.insertAdapter.insert(connection, list);
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(ChatThreadCache chatThreadCache, Continuation<? super Unit> completion) {
        Object continuation = DBUtil.performSuspending(this.database, false, true,
                connection -> insertInConnection(this, chatThreadCache, connection), completion);
        return continuation == CoroutineSingletons.COROUTINE_SUSPENDED ? continuation : Unit.INSTANCE;
    }

    static final Unit insertInConnection(ChatThreadCacheDao dao, ChatThreadCache chatThreadCache, SQLiteConnection connection) {
        dao.insertAdapter.insert(connection, chatThreadCache);
        return Unit.INSTANCE;
    }

    @Override
    public final Object update(ChatThreadCache chatThreadCache, Continuation<? super Unit> completion) {
        Object performTransaction = DBUtil.performSuspending(this.database, false, true,
                connection -> updateInConnection(this, chatThreadCache, connection), completion);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }

    static final Unit updateInConnection(ChatThreadCacheDao dao, ChatThreadCache entity, SQLiteConnection connection) {
        dao.updateAdapter.handle(connection, entity);
        return Unit.INSTANCE;
    }

    @Override
    public final Flow<List<ChatThreadCache>> observeAll() {
        // Registering chat_thread_cache tells Room to re-run queryAll and emit a new list after
        // each write that invalidates this table.
        return FlowUtil.createFlow(this.database, false, new String[]{"chat_thread_cache"},
                connection -> queryAll("SELECT * FROM chat_thread_cache ORDER BY pin DESC, pinOrder ASC, time DESC", connection));
    }

    /**
     * Shared by observeAll. Sorting puts rows with pin 1 before pin 0, then lower pinOrder first,
     * where SQLite orders NULL before any number, then newer time first. For example, pinned rows
     * with pinOrder 2 and NULL come out NULL first, then 2, then every unpinned row.
     */
    static final List<ChatThreadCache> queryAll(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Indexes are resolved by column name before stepping, so a missing column throws at
            // once instead of reading the wrong data.
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int pinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pin");
            int pinOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinOrder");
            int unreadCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unreadCount");
            int lastSeenMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeenMessageId");
            int lastMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageId");
            int lastMessageJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageJson");
            int threadJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadJson");
            int createdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            ArrayList<ChatThreadCache> arrayList = new ArrayList<>();
            // Each step moves to the next row. An empty table gives an empty list, never null.
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                long time = statement.getLong(timeColumn);
                boolean pin = ((int) statement.getLong(pinColumn)) != 0;
                // isNull is checked first because getLong would return 0 for NULL and turn an
                // absent pinOrder into order 0.
                Integer pinOrder = statement.isNull(pinOrderColumn) ? null : Integer.valueOf((int) statement.getLong(pinOrderColumn));
                arrayList.add(new ChatThreadCache(id, time, pin, pinOrder, statement.getLong(unreadCountColumn), statement.getLong(lastSeenMessageIdColumn), statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn)), statement.getText(lastMessageJsonColumn), statement.getText(threadJsonColumn), statement.getLong(createdColumn)));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object findById(long id, Continuation<? super ChatThreadCache> completion) {
        // Runs read-only with no transaction, and the lookup result is returned directly: the
        // entity, null when no row matches, or the suspension marker.
        Object performTransaction = DBUtil.performSuspending(this.database, true, false,
                connection -> queryById("SELECT * FROM chat_thread_cache WHERE id = ?", id, connection), completion);
        return performTransaction;
    }

    /**
     * Only the first matching row is read, so at most one entity is built even if several rows
     * share the id.
     */
    static final ChatThreadCache queryById(String sql, long id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int timeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
            int pinColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pin");
            int pinOrderColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinOrder");
            int unreadCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unreadCount");
            int lastSeenMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastSeenMessageId");
            int lastMessageIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageId");
            int lastMessageJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessageJson");
            int threadJsonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadJson");
            int createdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created");
            ChatThreadCache chatThreadCache = null;
            // A single step is enough; when it returns false the method returns the null set
            // above.
            if (statement.step()) {
                long rowId = statement.getLong(idColumn);
                long time = statement.getLong(timeColumn);
                boolean pin = ((int) statement.getLong(pinColumn)) != 0;
                Integer pinOrder = statement.isNull(pinOrderColumn) ? null : Integer.valueOf((int) statement.getLong(pinOrderColumn));
                chatThreadCache = new ChatThreadCache(rowId, time, pin, pinOrder, statement.getLong(unreadCountColumn), statement.getLong(lastSeenMessageIdColumn), statement.isNull(lastMessageIdColumn) ? null : Long.valueOf(statement.getLong(lastMessageIdColumn)), statement.getText(lastMessageJsonColumn), statement.getText(threadJsonColumn), statement.getLong(createdColumn));
            }
            return chatThreadCache;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object count(Continuation<? super Integer> completion) {
        // Yields the smallest non-null pinOrder. Rows with a NULL pinOrder are skipped, so the
        // result is null only when no row has a value.
        Object performTransaction = DBUtil.performSuspending(this.database, true, false,
                connection -> queryFirstPinOrder("SELECT pinOrder FROM chat_thread_cache WHERE pinOrder IS NOT NULL ORDER BY pinOrder ASC LIMIT 1", connection), completion);
        // The Integer result, or null, or the suspension marker, is returned as it is.
        return performTransaction;
    }

    // Reads the pinOrder of the first row in ascending order, or null when there is none
    static final Integer queryFirstPinOrder(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Column 0 is pinOrder, the only column selected. When step finds no row, null is
            // returned without reading.
            Integer num = statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : (Integer) null;
            return num;
        } finally {
            statement.close();
        }
    }

    @Override
    public final Object clearCache(Continuation<? super Unit> completion) {
        // Runs the same DELETE as deleteAll: every row of chat_thread_cache is removed in one
        // transaction.
        Object continuation = DBUtil.performSuspending(this.database, false, true,
                connection -> clearCacheInConnection("DELETE FROM chat_thread_cache", connection), completion);
        return continuation == CoroutineSingletons.COROUTINE_SUSPENDED ? continuation : Unit.INSTANCE;
    }

    static final Unit clearCacheInConnection(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteById(long id, Continuation<? super Unit> completion) {
        // Removes the row with this id. When no row has it, the statement succeeds and changes
        // nothing.
        Object performTransaction = DBUtil.performSuspending(this.database, false, true,
                connection -> deleteByIdInConnection("DELETE FROM chat_thread_cache WHERE id = ?", id, connection), completion);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }

    static final Unit deleteByIdInConnection(String sql, long id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindLong(1, id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object saveMessage(long id, Long unreadCount, Long lastSeenMessageId, Long lastMessageId, String lastMessageJson, Long time, Continuation<? super Unit> completion) {
        // The row changes only when both id and lastMessageId match, so a message id that no
        // longer matches the stored last message leaves the row as it was.
        Object performTransaction = DBUtil.performSuspending(this.database, false, true,
                connection -> saveMessageInConnection("UPDATE chat_thread_cache SET lastMessageJson = ?, lastSeenMessageId = ?, unreadCount = ?, time = ? WHERE id = ? AND lastMessageId = ?",
                        lastMessageJson, lastSeenMessageId, unreadCount, time, id, lastMessageId, connection), completion);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }

    /**
     * Values are bound in the order the SQL lists them, which differs from the order of the
     * method's parameters. A null argument writes NULL into its column.
     */
    static final Unit saveMessageInConnection(String sql, String lastMessageJson, Long lastSeenMessageId, Long unreadCount, Long time, long id, Long lastMessageId, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (lastMessageJson == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, lastMessageJson);
            }
            if (lastSeenMessageId == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, lastSeenMessageId.longValue());
            }
            if (unreadCount == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, unreadCount.longValue());
            }
            if (time == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, time.longValue());
            }
            statement.bindLong(5, id);
            // Binding NULL here makes lastMessageId = NULL in the WHERE clause never true in SQL,
            // so a null lastMessageId updates no row.
            if (lastMessageId == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, lastMessageId.longValue());
            }
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateMessage(long id, Long unreadCount, Long lastSeenMessageId, Long lastMessageId, String lastMessageJson, Long time, Continuation<? super Unit> completion) {
        // Unlike saveMessage, this matches on id alone and also overwrites lastMessageId, so it
        // sets a new last message whatever was stored before.
        Object performTransaction = DBUtil.performSuspending(this.database, false, true,
                connection -> updateMessageInConnection("UPDATE chat_thread_cache SET lastMessageId = ?, lastMessageJson = ?, lastSeenMessageId = ?, unreadCount = ?, time = ? WHERE id = ?",
                        lastMessageId, lastMessageJson, lastSeenMessageId, unreadCount, time, id, connection), completion);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }

    /**
     * Each nullable argument is written as SQL NULL when absent, so passing null clears that
     * column rather than keeping its old value.
     */
    static final Unit updateMessageInConnection(String sql, Long lastMessageId, String lastMessageJson, Long lastSeenMessageId, Long unreadCount, Long time, long id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (lastMessageId == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, lastMessageId.longValue());
            }
            if (lastMessageJson == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, lastMessageJson);
            }
            if (lastSeenMessageId == null) {
                statement.bindNull(3);
            } else {
                statement.bindLong(3, lastSeenMessageId.longValue());
            }
            if (unreadCount == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, unreadCount.longValue());
            }
            if (time == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, time.longValue());
            }
            statement.bindLong(6, id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findByThreadId(long id, Long unreadCount, Continuation<? super Unit> completion) {
        // Despite the method's name, this is a write: it sets unreadCount on the row with this id
        // and returns nothing.
        Object performTransaction = DBUtil.performSuspending(this.database, false, true,
                connection -> updateUnreadCountInConnection("UPDATE chat_thread_cache SET unreadCount = ? WHERE id = ?", unreadCount, id, connection), completion);
        return performTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? performTransaction : Unit.INSTANCE;
    }

    /**
     * A null unreadCount stores NULL in the column. Parameter 2 is the id in the WHERE clause.
     */
    static final Unit updateUnreadCountInConnection(String sql, Long unreadCount, long id, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            if (unreadCount == null) {
                statement.bindNull(1);
            } else {
                statement.bindLong(1, unreadCount.longValue());
            }
            statement.bindLong(2, id);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> completion) {
        // Empties the table in a transaction. Because observeAll watches this table, active Flows
        // then emit an empty list.
        Object continuation = DBUtil.performSuspending(this.database, false, true,
                connection -> deleteAllInConnection("DELETE FROM chat_thread_cache", connection), completion);
        return continuation == CoroutineSingletons.COROUTINE_SUSPENDED ? continuation : Unit.INSTANCE;
    }

    static final Unit deleteAllInConnection(String sql, SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Companion holds no state. The byte argument only selects the public constructor, which
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
