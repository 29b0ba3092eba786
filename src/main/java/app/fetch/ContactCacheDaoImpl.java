/*
 * Carries out the contact cache operations against the contact_cache table of a Room database.
 * Each public method wraps a static helper in a lambda and passes it to DBUtil.performSuspending.
 * The three reads pass (true, false), which asks for a read-only connection with no transaction,
 * and the writes pass (false, true), which asks for a writable connection inside a transaction.
 * Inserts and full-row updates go through the two entity adapters built once in the constructor,
 * while the other writes prepare their own SQL, bind arguments and step once. The three read
 * helpers share one mapping: they resolve column indices by name, step every row and build a
 * ContactCache for each row.
 */
package app.fetch;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.evridor.core.data.local.database.model.ContactCache;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

/**
 * Reads and writes the contact_cache table. Every public method hands a blocking helper to
 * DBUtil.performSuspending and returns either that helper's result or the COROUTINE_SUSPENDED
 * marker, so Kotlin callers see these as suspend functions. Each helper prepares one statement and
 * closes it in finally.
 */
public final class ContactCacheDaoImpl implements ContactCacheDao {

    public static final Companion Companion = new Companion();
    /**
     * The source of every connection: each public method passes it to DBUtil.performSuspending,
     * which supplies the SQLiteConnection that the helper runs on.
     */
    private final RoomDatabase database;
    /**
     * Shared by insert and insertAll. Its statement is INSERT OR REPLACE, so a contact that
     * clashes with a stored row on a unique key replaces that row instead of failing.
     */
    private final EntityInsertAdapter<ContactCache> insertAdapter;
    /**
     * Used only by update. It matches the stored row by id and rewrites every column.
     */
    private final EntityDeleteOrUpdateAdapter<ContactCache> updateAdapter;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }
    }

    /**
     * Both adapters are created once here and reused by every later write.
     */
    public ContactCacheDaoImpl(RoomDatabase appDatabase) {
        // A null database fails here at once with a NullPointerException, rather than at the first
        // query.
        Intrinsics.checkNotNullParameter(appDatabase, "");
        this.database = appDatabase;
        this.insertAdapter = new ContactCacheInsertAdapter();
        this.updateAdapter = new ContactCacheUpdateAdapter();
    }

    /**
     * Runs on the connection that DBUtil.performSuspending hands in. Each element goes through the
     * adapter's INSERT OR REPLACE, so an element that clashes with an existing row on a unique key
     * replaces that row instead of failing.
     */
    static final Unit insertAllBlocking(ContactCacheDaoImpl contactCacheDaoImpl, List<ContactCache> list, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "");
        // The Iterable cast picks the adapter overload that binds and runs the statement once per
        // element, so an empty list inserts nothing. All elements run inside the single
        // transaction that insertAll requests.
        contactCacheDaoImpl.insertAdapter.insert(connection, (Iterable) list);
        return Unit.INSTANCE;
    }

    /**
     * When performSuspending suspends, it returns COROUTINE_SUSPENDED and that marker is passed
     * back unchanged, so the Kotlin caller resumes later through continuation. Any other result
     * means the work has finished, and Unit is returned. Every write method below follows the same
     * pattern.
     */
    @Override
    public final Object insertAll(List<ContactCache> contactCaches, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> insertAllBlocking(this, contactCaches, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Writes one contact through INSERT OR REPLACE. A replaced row takes all fourteen values from
     * the contact, including its blocked flag.
     */
    static final Unit insertBlocking(ContactCacheDaoImpl contactCacheDaoImpl, ContactCache contactCache, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "");
        contactCacheDaoImpl.insertAdapter.insert(connection, contactCache);
        return Unit.INSTANCE;
    }

    @Override
    public final Object insert(ContactCache contactCache, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> insertBlocking(this, contactCache, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the contact's fields and runs UPDATE OR ABORT with WHERE id set to the contact's id.
     * If no row has that id, nothing changes and no error is raised, so update cannot stand in for
     * insert.
     */
    static final Unit updateBlocking(ContactCacheDaoImpl contactCacheDaoImpl, ContactCache contactCache, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "");
        contactCacheDaoImpl.updateAdapter.handle(connection, contactCache);
        return Unit.INSTANCE;
    }

    /**
     * Every column of the stored row is overwritten with the contact's values. A caller holding an
     * older copy can therefore undo a recent setBlockedById or setBlockedByUserId.
     */
    @Override
    public final Object update(ContactCache contactCache, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> updateBlocking(this, contactCache, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds query into all five LIKE patterns and requires isPodUser to match exactly. Each
     * pattern is '%' || query || '%', which is a substring test, and SQLite's LIKE ignores ASCII
     * case. For example, query "ann" matches a name of "Joanna" or a lastName of "ANNE". An empty
     * query turns each pattern into '%%', which matches every row where at least one of the five
     * columns is non-null; a NULL column never matches.
     */
    static final List searchQuery(String sql, String query, int isPodUser, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            // Slots 1 to 5 follow the placeholder order in the SQL (name, firstName, lastName,
            // fullName, cellphoneNumber) and all receive the same text. Slot 6 is the isPodUser
            // comparison.
            int _argIndex = 1;
            _stmt.bindText(_argIndex,query);
            _argIndex = 2;
            _stmt.bindText(_argIndex,query);
            _argIndex = 3;
            _stmt.bindText(_argIndex,query);
            _argIndex = 4;
            _stmt.bindText(_argIndex,query);
            _argIndex = 5;
            _stmt.bindText(_argIndex,query);
            _argIndex = 6;
            // The adapters store isPodUser as 0 or 1. So 1 selects pod users, 0 selects the
            // others, and any other number matches no row that they wrote.
            _stmt.bindLong(_argIndex,(long)(isPodUser));
            // Indices are looked up by column name once, before stepping, so the mapping does not
            // depend on the column order that SELECT * returns.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"userId");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt,"firstName");
            final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt,"lastName");
            final int _columnIndexOfTextKey = SQLiteStatementUtil.getColumnIndex(_stmt,"textKey");
            final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt,"blocked");
            final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt,"cellphoneNumber");
            final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt,"profileImage");
            final int _columnIndexOfIsPodUser = SQLiteStatementUtil.getColumnIndex(_stmt,"isPodUser");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
            final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndex(_stmt,"fullName");
            final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"coreUserId");
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt,"username");
            final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndex(_stmt,"created");
            // When no rows match, this list stays empty; the method never returns null.
            final List<ContactCache> _result = new ArrayList<ContactCache>();
            while (_stmt.step()) {
                final ContactCache _item;
                // id and created are read as plain longs with no null check. Every other column
                // except the two flags is checked with isNull, and a NULL becomes a Java null.
                final long _tmpId = _stmt.getLong(_columnIndexOfId);
                final Long _tmpUserId;
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                }
                final String _tmpTextKey;
                if (_stmt.isNull(_columnIndexOfTextKey)) {
                    _tmpTextKey = null;
                } else {
                    _tmpTextKey = _stmt.getText(_columnIndexOfTextKey);
                }
                final boolean _tmpBlocked;
                // blocked is stored as an integer, and any non-zero value reads as true, so 1
                // gives true and 0 gives false. isPodUser is decoded the same way below.
                final int _tmp = (int)(_stmt.getLong(_columnIndexOfBlocked));
                _tmpBlocked = _tmp != 0;
                final String _tmpCellphoneNumber;
                if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                    _tmpCellphoneNumber = null;
                } else {
                    _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
                }
                final String _tmpProfileImage;
                if (_stmt.isNull(_columnIndexOfProfileImage)) {
                    _tmpProfileImage = null;
                } else {
                    _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
                }
                final boolean _tmpIsPodUser;
                final int _tmp_1 = (int)(_stmt.getLong(_columnIndexOfIsPodUser));
                _tmpIsPodUser = _tmp_1 != 0;
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpFullName;
                if (_stmt.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                }
                final Long _tmpCoreUserId;
                if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                    _tmpCoreUserId = null;
                } else {
                    _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
                }
                final String _tmpUsername;
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                }
                final long _tmpCreated;
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
                // The constructor is positional, and the fourteen values follow the same order as
                // the column list the insert adapter writes. Reordering either side still compiles
                // but swaps fields of the same type, such as firstName and lastName.
                _item = new ContactCache(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName,_tmpTextKey,_tmpBlocked,_tmpCellphoneNumber,_tmpProfileImage,_tmpIsPodUser,_tmpName,_tmpFullName,_tmpCoreUserId,_tmpUsername,_tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the statement even when a step or a column read throws.
            _stmt.close();
        }
    }

    /**
     * The helper's list, or the suspended marker, is returned as it is; unlike the writes, no Unit
     * is put in its place.
     */
    @Override
    public final Object search(String query, int isPodUser, Continuation<? super List<ContactCache>> continuation) {
        return DBUtil.performSuspending(database, true, false,
                connection -> searchQuery("SELECT * FROM contact_cache WHERE (name LIKE '%' || ? || '%' OR firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR fullName LIKE '%' || ? || '%' OR cellphoneNumber LIKE '%' || ? || '%') AND isPodUser = ?",
                        query, isPodUser, connection), (Continuation) continuation);
    }

    /**
     * Uses the same row mapping as searchQuery with nothing to bind. The filter and the ordering
     * come from the SQL that getPodUsers passes in.
     */
    static final List queryPodUsers(String sql, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"userId");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt,"firstName");
            final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt,"lastName");
            final int _columnIndexOfTextKey = SQLiteStatementUtil.getColumnIndex(_stmt,"textKey");
            final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt,"blocked");
            final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt,"cellphoneNumber");
            final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt,"profileImage");
            final int _columnIndexOfIsPodUser = SQLiteStatementUtil.getColumnIndex(_stmt,"isPodUser");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
            final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndex(_stmt,"fullName");
            final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"coreUserId");
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt,"username");
            final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndex(_stmt,"created");
            final List<ContactCache> _result = new ArrayList<ContactCache>();
            while (_stmt.step()) {
                final ContactCache _item;
                final long _tmpId = _stmt.getLong(_columnIndexOfId);
                final Long _tmpUserId;
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                }
                final String _tmpTextKey;
                if (_stmt.isNull(_columnIndexOfTextKey)) {
                    _tmpTextKey = null;
                } else {
                    _tmpTextKey = _stmt.getText(_columnIndexOfTextKey);
                }
                final boolean _tmpBlocked;
                final int _tmp = (int)(_stmt.getLong(_columnIndexOfBlocked));
                _tmpBlocked = _tmp != 0;
                final String _tmpCellphoneNumber;
                if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                    _tmpCellphoneNumber = null;
                } else {
                    _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
                }
                final String _tmpProfileImage;
                if (_stmt.isNull(_columnIndexOfProfileImage)) {
                    _tmpProfileImage = null;
                } else {
                    _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
                }
                final boolean _tmpIsPodUser;
                final int _tmp_1 = (int)(_stmt.getLong(_columnIndexOfIsPodUser));
                _tmpIsPodUser = _tmp_1 != 0;
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpFullName;
                if (_stmt.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                }
                final Long _tmpCoreUserId;
                if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                    _tmpCoreUserId = null;
                } else {
                    _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
                }
                final String _tmpUsername;
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                }
                final long _tmpCreated;
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
                _item = new ContactCache(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName,_tmpTextKey,_tmpBlocked,_tmpCellphoneNumber,_tmpProfileImage,_tmpIsPodUser,_tmpName,_tmpFullName,_tmpCoreUserId,_tmpUsername,_tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sorting on LOWER(name) makes the order ignore case, so "alice" comes before "Bob". Rows with
     * a NULL name come first, because SQLite orders NULL below any text.
     */
    @Override
    public final Object getPodUsers(Continuation<? super List<ContactCache>> continuation) {
        return DBUtil.performSuspending(database, true, false,
                connection -> queryPodUsers("SELECT * FROM contact_cache WHERE isPodUser = 1 ORDER BY LOWER(name) ASC", connection), (Continuation) continuation);
    }

    /**
     * Uses the same mapping as queryPodUsers; only the SQL passed in by getNonPodUsers differs.
     */
    static final List queryNonPodUsers(String sql, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(_stmt,"id");
            final int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"userId");
            final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndex(_stmt,"firstName");
            final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndex(_stmt,"lastName");
            final int _columnIndexOfTextKey = SQLiteStatementUtil.getColumnIndex(_stmt,"textKey");
            final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndex(_stmt,"blocked");
            final int _columnIndexOfCellphoneNumber = SQLiteStatementUtil.getColumnIndex(_stmt,"cellphoneNumber");
            final int _columnIndexOfProfileImage = SQLiteStatementUtil.getColumnIndex(_stmt,"profileImage");
            final int _columnIndexOfIsPodUser = SQLiteStatementUtil.getColumnIndex(_stmt,"isPodUser");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndex(_stmt,"name");
            final int _columnIndexOfFullName = SQLiteStatementUtil.getColumnIndex(_stmt,"fullName");
            final int _columnIndexOfCoreUserId = SQLiteStatementUtil.getColumnIndex(_stmt,"coreUserId");
            final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndex(_stmt,"username");
            final int _columnIndexOfCreated = SQLiteStatementUtil.getColumnIndex(_stmt,"created");
            final List<ContactCache> _result = new ArrayList<ContactCache>();
            while (_stmt.step()) {
                final ContactCache _item;
                final long _tmpId = _stmt.getLong(_columnIndexOfId);
                final Long _tmpUserId;
                if (_stmt.isNull(_columnIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId);
                }
                final String _tmpFirstName;
                if (_stmt.isNull(_columnIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
                }
                final String _tmpLastName;
                if (_stmt.isNull(_columnIndexOfLastName)) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = _stmt.getText(_columnIndexOfLastName);
                }
                final String _tmpTextKey;
                if (_stmt.isNull(_columnIndexOfTextKey)) {
                    _tmpTextKey = null;
                } else {
                    _tmpTextKey = _stmt.getText(_columnIndexOfTextKey);
                }
                final boolean _tmpBlocked;
                final int _tmp = (int)(_stmt.getLong(_columnIndexOfBlocked));
                _tmpBlocked = _tmp != 0;
                final String _tmpCellphoneNumber;
                if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                    _tmpCellphoneNumber = null;
                } else {
                    _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber);
                }
                final String _tmpProfileImage;
                if (_stmt.isNull(_columnIndexOfProfileImage)) {
                    _tmpProfileImage = null;
                } else {
                    _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage);
                }
                final boolean _tmpIsPodUser;
                final int _tmp_1 = (int)(_stmt.getLong(_columnIndexOfIsPodUser));
                _tmpIsPodUser = _tmp_1 != 0;
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpFullName;
                if (_stmt.isNull(_columnIndexOfFullName)) {
                    _tmpFullName = null;
                } else {
                    _tmpFullName = _stmt.getText(_columnIndexOfFullName);
                }
                final Long _tmpCoreUserId;
                if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                    _tmpCoreUserId = null;
                } else {
                    _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId);
                }
                final String _tmpUsername;
                if (_stmt.isNull(_columnIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _stmt.getText(_columnIndexOfUsername);
                }
                final long _tmpCreated;
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated);
                _item = new ContactCache(_tmpId,_tmpUserId,_tmpFirstName,_tmpLastName,_tmpTextKey,_tmpBlocked,_tmpCellphoneNumber,_tmpProfileImage,_tmpIsPodUser,_tmpName,_tmpFullName,_tmpCoreUserId,_tmpUsername,_tmpCreated);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * isPodUser != 1 selects the rows that getPodUsers leaves out, given the 0 or 1 that the
     * adapters store. The case-insensitive sort on name is the same as in getPodUsers.
     */
    @Override
    public final Object getNonPodUsers(Continuation<? super List<ContactCache>> continuation) {
        return DBUtil.performSuspending(database, true, false,
                connection -> queryNonPodUsers("SELECT * FROM contact_cache WHERE isPodUser != 1 ORDER BY LOWER(name) ASC", connection), (Continuation) continuation);
    }

    /**
     * One step runs the DELETE; a statement that returns no rows needs no further stepping.
     */
    static final Unit executeDelete(String sql, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes every row. In the code shown, truncate runs the very same statement.
     */
    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> executeDelete("DELETE FROM contact_cache", connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    static final Unit deleteByIdQuery(String sql, long id, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            int _argIndex = 1;
            _stmt.bindLong(_argIndex,id);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteById(long id, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> deleteByIdQuery("DELETE FROM contact_cache WHERE id = ?", id, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The helper takes blocked before userId, in the order of the placeholders in the SQL, while
     * setBlockedByUserId takes userId first. Every row with that userId changes, which may be
     * several rows; rows whose userId is NULL never match.
     */
    static final Unit setBlockedByUserIdQuery(String sql, boolean blocked, long userId, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            int _argIndex = 1;
            // true is written as 1 and false as 0. This is the encoding the adapters use and the
            // read helpers decode.
            final long _tmp = (long)(blocked ? 1 : 0);
            _stmt.bindLong(_argIndex,_tmp);
            _argIndex = 2;
            _stmt.bindLong(_argIndex,userId);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setBlockedByUserId(long userId, boolean blocked, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> setBlockedByUserIdQuery("UPDATE contact_cache SET blocked = ? WHERE userId = ?", blocked, userId, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds the same way as setBlockedByUserIdQuery, but chooses the row by id; an unknown id
     * changes nothing.
     */
    static final Unit setBlockedByIdQuery(String sql, boolean blocked, long id, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            int _argIndex = 1;
            final long _tmp = (long)(blocked ? 1 : 0);
            _stmt.bindLong(_argIndex,_tmp);
            _argIndex = 2;
            _stmt.bindLong(_argIndex,id);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Changes only the blocked column, unlike update, which rewrites the whole row.
     */
    @Override
    public final Object setBlockedById(long id, boolean blocked, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> setBlockedByIdQuery("UPDATE contact_cache SET blocked = ? WHERE id = ?", blocked, id, connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs with the same single step as executeDelete.
     */
    static final Unit clearTable(String sql, SQLiteConnection _connection_) {
        Intrinsics.checkNotNullParameter(_connection_, "");
        final SQLiteStatement _stmt = _connection_.prepare(sql);
        try{
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs DELETE FROM contact_cache in a write transaction, which has the same effect as
     * deleteAll.
     */
    @Override
    public final Object truncate(Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(database, false, true,
                connection -> clearTable("DELETE FROM contact_cache", connection), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
    }
}
