/*
 * Runs the story cache's SQL against a RoomDatabase. Each public method wraps a static helper in a
 * lambda and hands it to DBUtil.performSuspending, which supplies the SQLiteConnection and may
 * suspend the caller. The writes (insert, markSeen, deleteAll, clear) run on a writable connection
 * inside a transaction. The reads (getAll, getSeenIds) run read-only without one. Apart from
 * insertInternal, which delegates to the shared insertion adapter, each helper prepares its own
 * statement and closes it on both normal and exceptional exit. The adapter's column order must
 * match the columns queryAll reads back.
 */
package app.fetch;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StoryCacheDaoImpl implements StoryCacheDao {

    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Passed to every performSuspending call; it provides the connection each helper runs on.
     */
    private final RoomDatabase database;
    /**
     * Built once per DAO and reused for every insert; it supplies the INSERT OR REPLACE text and
     * binds each StoryCache.
     */
    private final EntityInsertAdapter<StoryCache> insertionAdapter;

    public StoryCacheDaoImpl(RoomDatabase appsDatabase) {
        // Fails at construction with a null argument rather than later, at the first query.
        Intrinsics.checkNotNullParameter(appsDatabase, "");
        this.database = appsDatabase;
        this.insertionAdapter = (EntityInsertAdapter) new StoryCacheInsertAdapter();
    }

    @Override // app.fetch.StoryCacheDao
    public final Object insert(final List<StoryCache> list, Continuation<? super Unit> continuation) {
        // The flags false, true ask for a writable connection inside a transaction, so a failure
        // partway through the list rolls back the rows already inserted from it.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> insertInternal(this, list, connection), continuation);
        // If the work had to suspend, the marker is passed up so the caller suspends too;
        // otherwise the finished call reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    static final Unit insertInternal(StoryCacheDaoImpl storyCacheDaoImpl, List list, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        // An empty list binds nothing and leaves the table unchanged.
        storyCacheDaoImpl.insertionAdapter.insert(sQLiteConnection, (Iterable) list);
        return Unit.INSTANCE;
    }

    @Override // app.fetch.StoryCacheDao
    public final Object getAll(Continuation<? super List<StoryCache>> continuation) {
        // Read-only and outside a transaction. Rows with seen 1 sort before rows with seen 0, and
        // the order among rows sharing a seen value is left to SQLite.
        return DBUtil.performSuspending(this.database, true, false, connection -> queryAll("SELECT * FROM story_cache ORDER BY seen DESC", connection), (Continuation) continuation);
    }

    static final List queryAll(String str, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        try {
            // Column positions are looked up by name once, so the loop does not depend on SELECT *
            // column order. A missing column throws before any row is read.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
            int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "title");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "description");
            int bannerHashIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bannerHashIcon");
            int hashIconIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "hashIcon");
            int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startTime");
            int expiryTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "expiryTime");
            int styleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "style");
            int buttonsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "buttons");
            int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seen");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "created");
            ArrayList arrayList = new ArrayList();
            // Each step advances one row; an empty table yields an empty list.
            while (prepare.step()) {
                // Text columns that are NULL become null fields. seen is read as an integer and
                // any nonzero value, such as 1, maps to true, while 0 maps to false.
                arrayList.add(new StoryCache(prepare.getLong(idIndex), prepare.isNull(titleIndex) ? null : prepare.getText(titleIndex), prepare.isNull(descriptionIndex) ? null : prepare.getText(descriptionIndex), prepare.isNull(bannerHashIconIndex) ? null : prepare.getText(bannerHashIconIndex), prepare.isNull(hashIconIndex) ? null : prepare.getText(hashIconIndex), prepare.isNull(startTimeIndex) ? null : prepare.getText(startTimeIndex), prepare.isNull(expiryTimeIndex) ? null : prepare.getText(expiryTimeIndex), prepare.isNull(styleIndex) ? null : prepare.getText(styleIndex), prepare.isNull(buttonsIndex) ? null : prepare.getText(buttonsIndex), ((int) prepare.getLong(seenIndex)) != 0, prepare.getLong(createdIndex)));
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup or a row read throws.
            prepare.close();
        }
    }

    @Override // app.fetch.StoryCacheDao
    public final Object getSeenIds(Continuation<? super List<Long>> continuation) {
        // Returns the ids of rows whose seen column is 1, whether set by markSeen or inserted with
        // seen true.
        return DBUtil.performSuspending(this.database, true, false, connection -> querySeenIds("SELECT id FROM story_cache WHERE seen = 1", connection), (Continuation) continuation);
    }

    static final List querySeenIds(String str, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        try {
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // The query selects only id, so it sits at column 0.
                arrayList.add(Long.valueOf(prepare.getLong(0)));
            }
            // The statement is closed on both paths: here after all rows are read, and in the
            // catch before any failure is rethrown.
            prepare.close();
            return arrayList;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }

    @Override // app.fetch.StoryCacheDao
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Runs the same DELETE as clear, also on a writable connection inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> executeStatement("DELETE FROM story_cache", connection), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    static final Unit executeStatement(String str, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        try {
            // A single step runs the DELETE to completion; it returns no rows to iterate.
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    @Override // app.fetch.StoryCacheDao
    public final Object markSeen(final long j, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new Function1() {
            @Override // kotlin.jvm.functions.Function1
            public final Object invoke(Object obj) {
                // The id is captured by the anonymous function and bound as a parameter at run
                // time rather than joined into the SQL text.
                return StoryCacheDaoImpl.markSeenStatement("UPDATE story_cache SET seen = 1 WHERE id = ?", j, (SQLiteConnection) obj);
            }
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    static final Unit markSeenStatement(String str, long j, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        try {
            // Parameter indices are 1-based, so 1 is the lone placeholder. An id that matches no
            // row updates nothing and raises no error.
            prepare.bindLong(1, j);
            prepare.step();
            prepare.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }

    @Override // app.fetch.StoryCacheDao
    public final Object clear(Continuation<? super Unit> continuation) {
        // Same SQL and transaction settings as deleteAll, so either call empties story_cache.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> runStatement("DELETE FROM story_cache", connection), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    static final Unit runStatement(String str, SQLiteConnection sQLiteConnection) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "");
        SQLiteStatement prepare = sQLiteConnection.prepare(str);
        try {
            prepare.step();
            return Unit.INSTANCE;
        } finally {
            prepare.close();
        }
    }

    /**
     * Holds no members; the byte constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}
