/*
 * Stores, changes and reads rows of the contact_cache SQLite table as ContactCache objects through
 * a RoomDatabase. Writes go either through two prepared-statement adapters (insert-or-replace, and
 * update by id) or through inline DELETE and UPDATE statements. Every write runs via
 * performSuspending on a writable connection inside a transaction. Reads run read-only and outside
 * a transaction: each prepares a SELECT *, looks up every column's position by name once, then
 * converts the rows one by one, turning SQL NULL into Kotlin null and the integer flags into
 * Booleans. The database handle given to the constructor is the only shared state, and no call has
 * to come before another.
 */
package com.evridor.wepod.data.local.database.dao

import com.evridor.wepod.data.local.database.model.ContactCache
import kotlin.reflect.KClass
import androidx.room.util.performSuspending
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow

/**
 * Implements ContactCacheDao by turning each call into one SQL statement against contact_cache. It
 * keeps no rows in memory and holds no state beyond the database handle and the two adapters, so
 * each read reflects the table at the moment its statement runs.
 */
public class ContactCacheDao_Impl(
    private val __db: RoomDatabase,
) : ContactCacheDao {
    /**
     * Binds a whole ContactCache into the 14 placeholders of its statement. insert and insertList
     * share this one adapter, so a change to the column list has to be made both in the SQL and in
     * bind, with the positions kept aligned.
     */
    private val __insertAdapterOfContactCache: EntityInsertAdapter<ContactCache> = object : EntityInsertAdapter<ContactCache>() {
        // OR REPLACE means that a new row colliding with a stored one on a uniqueness constraint
        // replaces it: SQLite deletes the old row and inserts the new one. A repeated insert of a
        // conflicting contact therefore overwrites all 14 columns instead of throwing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `contact_cache` (`id`,`userId`,`firstName`,`lastName`,`textKey`,`blocked`,`cellphoneNumber`,`profileImage`,`isPodUser`,`name`,`fullName`,`coreUserId`,`username`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder positions are 1-based and follow the column list above, from 1 for id to 14
        // for created. Each nullable property is copied into a local first, so Kotlin can
        // smart-cast it to non-null for bindLong or bindText after the null check.
        override fun bind(statement: SQLiteStatement, entity: ContactCache) {
            // id and created are non-null Longs and are bound directly, so this adapter never
            // writes NULL into these two columns.
            statement.bindLong(1, entity.id)
            val _tmpUserId = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(2)
            } else {
                // userId is bound as an integer so that the integer comparison userId = ? in
                // changeBlockedStatusByUserId can match it. A null userId stores NULL, and that
                // update never touches such rows, because NULL = value is not true in SQL.
                statement.bindLong(2, _tmpUserId)
            }
            val _tmpFirstName = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpFirstName)
            }
            val _tmpLastName = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpLastName)
            }
            val _tmpTextKey = entity.textKey
            if (_tmpTextKey == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpTextKey)
            }
            // SQLite has no boolean type, so blocked is stored as an integer: true binds 1 and
            // false binds 0. The readers below turn any non-zero value back into true.
            val _tmp = if (entity.blocked) 1L else 0L
            statement.bindLong(6, _tmp)
            val _tmpCellphoneNumber = entity.cellphoneNumber
            if (_tmpCellphoneNumber == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpCellphoneNumber)
            }
            val _tmpProfileImage = entity.profileImage
            if (_tmpProfileImage == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpProfileImage)
            }
            // isPodUser uses the same 1/0 encoding, and getPodContacts and getNonPodContacts
            // filter on exactly this stored 1.
            val _tmp_1 = if (entity.isPodUser) 1L else 0L
            statement.bindLong(9, _tmp_1)
            val _tmpName = entity.name
            if (_tmpName == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpName)
            }
            val _tmpFullName = entity.fullName
            if (_tmpFullName == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpFullName)
            }
            val _tmpCoreUserId = entity.coreUserId
            if (_tmpCoreUserId == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmpCoreUserId)
            }
            val _tmpUsername = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpUsername)
            }
            statement.bindLong(14, entity.created)
        }
    }

    /**
     * Used only by update. It writes every column of the given entity over the row whose id equals
     * entity.id and, unlike the insert adapter, never adds a row.
     */
    private val __updateAdapterOfContactCache: EntityDeleteOrUpdateAdapter<ContactCache> = object : EntityDeleteOrUpdateAdapter<ContactCache>() {
        // OR ABORT makes a constraint violation undo this statement and throw. An id that matches
        // no row is not an error and changes nothing, so update cannot create a contact.
        override fun createQuery(): String =
            "UPDATE OR ABORT `contact_cache` SET `id` = ?,`userId` = ?,`firstName` = ?,`lastName` = ?,`textKey` = ?,`blocked` = ?,`cellphoneNumber` = ?,`profileImage` = ?,`isPodUser` = ?,`name` = ?,`fullName` = ?,`coreUserId` = ?,`username` = ?,`created` = ? WHERE `id` = ?"

        // Positions 1 to 14 mirror the insert adapter exactly. The only difference is the extra
        // WHERE placeholder bound at the end.
        override fun bind(statement: SQLiteStatement, entity: ContactCache) {
            statement.bindLong(1, entity.id)
            val _tmpUserId = entity.userId
            if (_tmpUserId == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, _tmpUserId)
            }
            val _tmpFirstName = entity.firstName
            if (_tmpFirstName == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpFirstName)
            }
            val _tmpLastName = entity.lastName
            if (_tmpLastName == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpLastName)
            }
            val _tmpTextKey = entity.textKey
            if (_tmpTextKey == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpTextKey)
            }
            val _tmp = if (entity.blocked) 1L else 0L
            statement.bindLong(6, _tmp)
            val _tmpCellphoneNumber = entity.cellphoneNumber
            if (_tmpCellphoneNumber == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpCellphoneNumber)
            }
            val _tmpProfileImage = entity.profileImage
            if (_tmpProfileImage == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpProfileImage)
            }
            val _tmp_1 = if (entity.isPodUser) 1L else 0L
            statement.bindLong(9, _tmp_1)
            val _tmpName = entity.name
            if (_tmpName == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmpName)
            }
            val _tmpFullName = entity.fullName
            if (_tmpFullName == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmpFullName)
            }
            val _tmpCoreUserId = entity.coreUserId
            if (_tmpCoreUserId == null) {
                statement.bindNull(12)
            } else {
                statement.bindLong(12, _tmpCoreUserId)
            }
            val _tmpUsername = entity.username
            if (_tmpUsername == null) {
                statement.bindNull(13)
            } else {
                statement.bindText(13, _tmpUsername)
            }
            statement.bindLong(14, entity.created)
            // Position 15 feeds WHERE id = ?. It repeats entity.id, the same value written to SET
            // id at position 1, so the row keeps its id. Moving a contact to a new id takes a
            // delete followed by an insert.
            statement.bindLong(15, entity.id)
        }
    }

    /**
     * Passes false for read-only and true for in-transaction, so the insert runs on a writable
     * connection inside a transaction. Every write method below uses the same two flags, while
     * every read method passes true and false.
     */
    override suspend fun insert(contactCache: ContactCache) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfContactCache.insert(_connection, contactCache)
        }
    }

    /**
     * Writes the entities one after another through the same prepared insert, all inside one
     * transaction. If any row throws, the exception leaves the block and none of this call's rows
     * are kept. An empty list inserts nothing. Entries that conflict within the list are settled
     * by OR REPLACE, so the later one wins.
     */
    override suspend fun insertList(contactCachedList: List<ContactCache>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfContactCache.insert(_connection, contactCachedList)
        }
    }

    /**
     * Returns nothing, so the caller cannot tell whether a row with that id existed; the adapter's
     * count of changed rows is not passed on.
     */
    override suspend fun update(contactCache: ContactCache) {
        performSuspending(__db, false, true) { _connection ->
            __updateAdapterOfContactCache.handle(_connection, contactCache)
        }
    }

    /**
     * Removes the rows whose id equals contactId. An id that is not stored deletes nothing and
     * raises no error.
     */
    override suspend fun delete(contactId: Long) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM contact_cache WHERE id = ?"
            // use closes the prepared statement even when bind or step throws, so the connection
            // is not left holding an open statement.
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, contactId)
                // A DELETE produces no rows, so a single step runs it to completion and its
                // Boolean result is not needed.
                _stmt.step()
            }
        }
    }

    /**
     * Empties contact_cache in one statement while the table and its schema stay. On an already
     * empty table it changes nothing.
     */
    override suspend fun clearTable() {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM contact_cache"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Runs the same DELETE as clearTable, so the two calls have the same effect.
     */
    override suspend fun deleteAll() {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM contact_cache"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    /**
     * Sets the blocked flag on every row that carries this userId, which may be zero, one or
     * several rows. Rows with a NULL userId are never touched. All other columns keep their
     * values, unlike update, which rewrites the whole row.
     */
    override suspend fun changeBlockedStatusByUserId(userId: Long, blocked: Boolean) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "UPDATE contact_cache SET blocked = ? WHERE userId = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // Uses the same 1/0 encoding as the adapters; for example, blocked = false binds
                // 0. Position 1 is the new flag and position 2 is the userId in the WHERE clause.
                val _tmp = if (blocked) 1L else 0L
                _stmt.bindLong(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindLong(_argIndex, userId)
                _stmt.step()
            }
        }
    }

    /**
     * Works like changeBlockedStatusByUserId but matches the row by id, the same key that update
     * and delete use.
     */
    override suspend fun changeBlockedStatusByContactId(id: Long, blocked: Boolean) {
        performSuspending(__db, false, true) { _connection ->
            val _sql: String = "UPDATE contact_cache SET blocked = ? WHERE id = ?"
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                val _tmp = if (blocked) 1L else 0L
                _stmt.bindLong(_argIndex, _tmp)
                _argIndex = 2
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
            }
        }
    }

    /**
     * Returns every contact whose stored isPodUser is not 1, sorted by name. The adapters write
     * only 0 or 1, so for rows they wrote this is the set holding 0. An empty table yields an
     * empty list, never null.
     */
    override suspend fun getNonPodContacts(): List<ContactCache> {
        // By default SQLite's LOWER folds only ASCII letters, so 'bob' sorts next to 'Bob' while
        // non-ASCII names keep their case order. Rows with a NULL name sort first under ASC.
        val _sql: String = "SELECT * FROM contact_cache WHERE isPodUser != 1 ORDER BY LOWER(name) ASC"
        // The SQL text is built outside the block, but the statement is prepared inside it,
        // because the connection is only handed to the block.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Each column position is looked up by name once, before the loop, and reused for
                // every row. A missing column throws here rather than in the middle of a read,
                // which matters because SELECT * returns whatever columns the table has.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfTextKey: Int = getColumnIndexOrThrow(_stmt, "textKey")
                val _columnIndexOfBlocked: Int = getColumnIndexOrThrow(_stmt, "blocked")
                val _columnIndexOfCellphoneNumber: Int = getColumnIndexOrThrow(_stmt, "cellphoneNumber")
                val _columnIndexOfProfileImage: Int = getColumnIndexOrThrow(_stmt, "profileImage")
                val _columnIndexOfIsPodUser: Int = getColumnIndexOrThrow(_stmt, "isPodUser")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfCoreUserId: Int = getColumnIndexOrThrow(_stmt, "coreUserId")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                // Rows are appended in cursor order, so the list keeps the ORDER BY of the SQL.
                val _result: MutableList<ContactCache> = mutableListOf<ContactCache>()
                // step returns true while a row is available and false once the result set is
                // exhausted, so zero matching rows leave the list empty.
                while (_stmt.step()) {
                    val _item: ContactCache
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // Nullable columns are checked with isNull before reading, because getLong
                    // reports a NULL as 0 and the null userId would be lost.
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpTextKey: String?
                    if (_stmt.isNull(_columnIndexOfTextKey)) {
                        _tmpTextKey = null
                    } else {
                        _tmpTextKey = _stmt.getText(_columnIndexOfTextKey)
                    }
                    val _tmpBlocked: Boolean
                    // blocked is read without a null check, since the insert adapter binds 0 or 1
                    // here on every write. Any non-zero value counts as true: a stored 1 gives
                    // true and a stored 0 gives false.
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBlocked).toInt()
                    _tmpBlocked = _tmp != 0
                    val _tmpCellphoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                        _tmpCellphoneNumber = null
                    } else {
                        _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber)
                    }
                    val _tmpProfileImage: String?
                    if (_stmt.isNull(_columnIndexOfProfileImage)) {
                        _tmpProfileImage = null
                    } else {
                        _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage)
                    }
                    val _tmpIsPodUser: Boolean
                    val _tmp_1: Int
                    // Decoded like blocked. For rows from this query it yields false whenever the
                    // stored value is 0.
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPodUser).toInt()
                    _tmpIsPodUser = _tmp_1 != 0
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpFullName: String?
                    if (_stmt.isNull(_columnIndexOfFullName)) {
                        _tmpFullName = null
                    } else {
                        _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    }
                    val _tmpCoreUserId: Long?
                    if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                        _tmpCoreUserId = null
                    } else {
                        _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId)
                    }
                    val _tmpUsername: String?
                    if (_stmt.isNull(_columnIndexOfUsername)) {
                        _tmpUsername = null
                    } else {
                        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    }
                    val _tmpCreated: Long
                    // created is non-null in the entity and written by both adapters, so, like id,
                    // it is read directly.
                    _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                    // Named arguments tie each local to its property, so the order of columns in
                    // the result cannot mix up fields here. The order that must match the SQL is
                    // the one in the adapters' bind methods.
                    _item =
                        ContactCache(
                            id =
                                _tmpId,
                            userId =
                                _tmpUserId,
                            firstName =
                                _tmpFirstName,
                            lastName =
                                _tmpLastName,
                            textKey =
                                _tmpTextKey,
                            blocked =
                                _tmpBlocked,
                            cellphoneNumber =
                                _tmpCellphoneNumber,
                            profileImage =
                                _tmpProfileImage,
                            isPodUser =
                                _tmpIsPodUser,
                            name =
                                _tmpName,
                            fullName =
                                _tmpFullName,
                            coreUserId =
                                _tmpCoreUserId,
                            username =
                                _tmpUsername,
                            created =
                                _tmpCreated,
                        )
                    _result.add(_item)
                }
                // The last expression of the block becomes the return value of performSuspending,
                // so the list built inside the connection scope is what the caller receives.
                _result
            }
        }
    }

    /**
     * Mirrors getNonPodContacts with the filter reversed to isPodUser = 1. Together the two lists
     * cover every row only when the stored flag is 0 or 1, which is true of rows the adapters
     * wrote.
     */
    override suspend fun getPodContacts(): List<ContactCache> {
        // Uses the same case-folded sort by name, so a contact named 'alice' comes before one
        // named 'Bob'. Without LOWER, 'B' (66) would sort before 'a' (97).
        val _sql: String = "SELECT * FROM contact_cache WHERE isPodUser = 1 ORDER BY LOWER(name) ASC"
        // The read runs outside a transaction, so calling getPodContacts and then
        // getNonPodContacts takes two separate snapshots. A write that lands between the two calls
        // shows up in only one of them.
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Positions are resolved per query and not shared between methods, because each
                // method prepares its own statement.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfTextKey: Int = getColumnIndexOrThrow(_stmt, "textKey")
                val _columnIndexOfBlocked: Int = getColumnIndexOrThrow(_stmt, "blocked")
                val _columnIndexOfCellphoneNumber: Int = getColumnIndexOrThrow(_stmt, "cellphoneNumber")
                val _columnIndexOfProfileImage: Int = getColumnIndexOrThrow(_stmt, "profileImage")
                val _columnIndexOfIsPodUser: Int = getColumnIndexOrThrow(_stmt, "isPodUser")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfCoreUserId: Int = getColumnIndexOrThrow(_stmt, "coreUserId")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _result: MutableList<ContactCache> = mutableListOf<ContactCache>()
                // Each step yields one pod contact, and the loop ends on the first false, so the
                // list length equals the number of matching rows.
                while (_stmt.step()) {
                    val _item: ContactCache
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpTextKey: String?
                    if (_stmt.isNull(_columnIndexOfTextKey)) {
                        _tmpTextKey = null
                    } else {
                        _tmpTextKey = _stmt.getText(_columnIndexOfTextKey)
                    }
                    val _tmpBlocked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBlocked).toInt()
                    _tmpBlocked = _tmp != 0
                    val _tmpCellphoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                        _tmpCellphoneNumber = null
                    } else {
                        _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber)
                    }
                    val _tmpProfileImage: String?
                    if (_stmt.isNull(_columnIndexOfProfileImage)) {
                        _tmpProfileImage = null
                    } else {
                        _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage)
                    }
                    val _tmpIsPodUser: Boolean
                    val _tmp_1: Int
                    // Every row here passed isPodUser = 1, so this decodes to true for all of
                    // them.
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPodUser).toInt()
                    _tmpIsPodUser = _tmp_1 != 0
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpFullName: String?
                    if (_stmt.isNull(_columnIndexOfFullName)) {
                        _tmpFullName = null
                    } else {
                        _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    }
                    val _tmpCoreUserId: Long?
                    if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                        _tmpCoreUserId = null
                    } else {
                        _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId)
                    }
                    val _tmpUsername: String?
                    if (_stmt.isNull(_columnIndexOfUsername)) {
                        _tmpUsername = null
                    } else {
                        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                    _item =
                        ContactCache(
                            id =
                                _tmpId,
                            userId =
                                _tmpUserId,
                            firstName =
                                _tmpFirstName,
                            lastName =
                                _tmpLastName,
                            textKey =
                                _tmpTextKey,
                            blocked =
                                _tmpBlocked,
                            cellphoneNumber =
                                _tmpCellphoneNumber,
                            profileImage =
                                _tmpProfileImage,
                            isPodUser =
                                _tmpIsPodUser,
                            name =
                                _tmpName,
                            fullName =
                                _tmpFullName,
                            coreUserId =
                                _tmpCoreUserId,
                            username =
                                _tmpUsername,
                            created =
                                _tmpCreated,
                        )
                    _result.add(_item)
                }
                _result
            }
        }
    }

    /**
     * Returns the row with this id, or null when there is none. Only the first result row is read,
     * so if several rows shared an id, the others would be ignored.
     */
    override suspend fun findById(id: Long): ContactCache? {
        val _sql: String = "SELECT * FROM contact_cache WHERE id = ?"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The id is bound before step runs. The column lookups that follow do not depend
                // on the bound value.
                _stmt.bindLong(_argIndex, id)
                // The positions come from the prepared statement's result columns, so they are the
                // same whichever id was bound.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfTextKey: Int = getColumnIndexOrThrow(_stmt, "textKey")
                val _columnIndexOfBlocked: Int = getColumnIndexOrThrow(_stmt, "blocked")
                val _columnIndexOfCellphoneNumber: Int = getColumnIndexOrThrow(_stmt, "cellphoneNumber")
                val _columnIndexOfProfileImage: Int = getColumnIndexOrThrow(_stmt, "profileImage")
                val _columnIndexOfIsPodUser: Int = getColumnIndexOrThrow(_stmt, "isPodUser")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfCoreUserId: Int = getColumnIndexOrThrow(_stmt, "coreUserId")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _result: ContactCache?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpTextKey: String?
                    if (_stmt.isNull(_columnIndexOfTextKey)) {
                        _tmpTextKey = null
                    } else {
                        _tmpTextKey = _stmt.getText(_columnIndexOfTextKey)
                    }
                    val _tmpBlocked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBlocked).toInt()
                    _tmpBlocked = _tmp != 0
                    val _tmpCellphoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                        _tmpCellphoneNumber = null
                    } else {
                        _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber)
                    }
                    val _tmpProfileImage: String?
                    if (_stmt.isNull(_columnIndexOfProfileImage)) {
                        _tmpProfileImage = null
                    } else {
                        _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage)
                    }
                    val _tmpIsPodUser: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPodUser).toInt()
                    _tmpIsPodUser = _tmp_1 != 0
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpFullName: String?
                    if (_stmt.isNull(_columnIndexOfFullName)) {
                        _tmpFullName = null
                    } else {
                        _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    }
                    val _tmpCoreUserId: Long?
                    if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                        _tmpCoreUserId = null
                    } else {
                        _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId)
                    }
                    val _tmpUsername: String?
                    if (_stmt.isNull(_columnIndexOfUsername)) {
                        _tmpUsername = null
                    } else {
                        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                    _result =
                        ContactCache(
                            id =
                                _tmpId,
                            userId =
                                _tmpUserId,
                            firstName =
                                _tmpFirstName,
                            lastName =
                                _tmpLastName,
                            textKey =
                                _tmpTextKey,
                            blocked =
                                _tmpBlocked,
                            cellphoneNumber =
                                _tmpCellphoneNumber,
                            profileImage =
                                _tmpProfileImage,
                            isPodUser =
                                _tmpIsPodUser,
                            name =
                                _tmpName,
                            fullName =
                                _tmpFullName,
                            coreUserId =
                                _tmpCoreUserId,
                            username =
                                _tmpUsername,
                            created =
                                _tmpCreated,
                        )
                } else {
                    // No row has this id, which also happens for any id on an empty table, so
                    // callers have to handle null.
                    _result = null
                }
                _result
            }
        }
    }

    /**
     * Finds contacts of one kind whose name, firstName, lastName, fullName or cellphoneNumber
     * contains searchQuery as a substring. isPodUser is compared exactly, so pass 1 for pod
     * contacts and 0 for the others. Rows written by the adapters hold only 0 or 1, so any other
     * value returns an empty list. There is no ORDER BY, so the rows come back in whatever order
     * SQLite produces.
     */
    override suspend fun search(searchQuery: String, isPodUser: Int): List<ContactCache> {
        // The '%' || ? || '%' pattern wraps the query, so 'an' matches 'Dana', and '0912' matches
        // any number containing those digits. SQLite's LIKE ignores ASCII case by default, so 'AN'
        // matches too. A % or _ in searchQuery acts as a wildcard. An empty query becomes '%%' and
        // matches every row in which at least one of the five columns is non-null. A NULL column
        // never matches.
        val _sql: String =
            "SELECT * FROM contact_cache WHERE (name LIKE '%' || ? || '%' OR firstName LIKE '%' || ? || '%' OR lastName LIKE '%' || ? || '%' OR fullName LIKE '%' || ? || '%' OR cellphoneNumber LIKE '%' || ? || '%') AND isPodUser = ?"
        return performSuspending(__db, true, false) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                var _argIndex: Int = 1
                // The same text fills all five LIKE placeholders. Each position needs its own bind
                // even though the value repeats.
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 2
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 3
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 4
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 5
                _stmt.bindText(_argIndex, searchQuery)
                _argIndex = 6
                // Position 6 is the pod filter, widened to Long because bindLong takes a 64-bit
                // integer.
                _stmt.bindLong(_argIndex, isPodUser.toLong())
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                // Positions are looked up after all six binds. The result columns of SELECT * do
                // not depend on the bound values.
                val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
                val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "firstName")
                val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "lastName")
                val _columnIndexOfTextKey: Int = getColumnIndexOrThrow(_stmt, "textKey")
                val _columnIndexOfBlocked: Int = getColumnIndexOrThrow(_stmt, "blocked")
                val _columnIndexOfCellphoneNumber: Int = getColumnIndexOrThrow(_stmt, "cellphoneNumber")
                val _columnIndexOfProfileImage: Int = getColumnIndexOrThrow(_stmt, "profileImage")
                val _columnIndexOfIsPodUser: Int = getColumnIndexOrThrow(_stmt, "isPodUser")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfFullName: Int = getColumnIndexOrThrow(_stmt, "fullName")
                val _columnIndexOfCoreUserId: Int = getColumnIndexOrThrow(_stmt, "coreUserId")
                val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
                val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
                val _result: MutableList<ContactCache> = mutableListOf<ContactCache>()
                // Each matching row becomes one ContactCache. A row that matches in several of the
                // five columns still appears only once, because the OR conditions are evaluated
                // per row.
                while (_stmt.step()) {
                    val _item: ContactCache
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpUserId: Long?
                    if (_stmt.isNull(_columnIndexOfUserId)) {
                        _tmpUserId = null
                    } else {
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    }
                    val _tmpFirstName: String?
                    if (_stmt.isNull(_columnIndexOfFirstName)) {
                        _tmpFirstName = null
                    } else {
                        _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                    }
                    val _tmpLastName: String?
                    if (_stmt.isNull(_columnIndexOfLastName)) {
                        _tmpLastName = null
                    } else {
                        _tmpLastName = _stmt.getText(_columnIndexOfLastName)
                    }
                    val _tmpTextKey: String?
                    if (_stmt.isNull(_columnIndexOfTextKey)) {
                        _tmpTextKey = null
                    } else {
                        _tmpTextKey = _stmt.getText(_columnIndexOfTextKey)
                    }
                    val _tmpBlocked: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfBlocked).toInt()
                    _tmpBlocked = _tmp != 0
                    val _tmpCellphoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfCellphoneNumber)) {
                        _tmpCellphoneNumber = null
                    } else {
                        _tmpCellphoneNumber = _stmt.getText(_columnIndexOfCellphoneNumber)
                    }
                    val _tmpProfileImage: String?
                    if (_stmt.isNull(_columnIndexOfProfileImage)) {
                        _tmpProfileImage = null
                    } else {
                        _tmpProfileImage = _stmt.getText(_columnIndexOfProfileImage)
                    }
                    val _tmpIsPodUser: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsPodUser).toInt()
                    // The WHERE clause fixes isPodUser to the bound value, so this is true for
                    // every row when 1 was passed and false for every row when 0 was passed.
                    _tmpIsPodUser = _tmp_1 != 0
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpFullName: String?
                    if (_stmt.isNull(_columnIndexOfFullName)) {
                        _tmpFullName = null
                    } else {
                        _tmpFullName = _stmt.getText(_columnIndexOfFullName)
                    }
                    val _tmpCoreUserId: Long?
                    if (_stmt.isNull(_columnIndexOfCoreUserId)) {
                        _tmpCoreUserId = null
                    } else {
                        _tmpCoreUserId = _stmt.getLong(_columnIndexOfCoreUserId)
                    }
                    val _tmpUsername: String?
                    if (_stmt.isNull(_columnIndexOfUsername)) {
                        _tmpUsername = null
                    } else {
                        _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                    }
                    val _tmpCreated: Long
                    _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                    _item =
                        ContactCache(
                            id =
                                _tmpId,
                            userId =
                                _tmpUserId,
                            firstName =
                                _tmpFirstName,
                            lastName =
                                _tmpLastName,
                            textKey =
                                _tmpTextKey,
                            blocked =
                                _tmpBlocked,
                            cellphoneNumber =
                                _tmpCellphoneNumber,
                            profileImage =
                                _tmpProfileImage,
                            isPodUser =
                                _tmpIsPodUser,
                            name =
                                _tmpName,
                            fullName =
                                _tmpFullName,
                            coreUserId =
                                _tmpCoreUserId,
                            username =
                                _tmpUsername,
                            created =
                                _tmpCreated,
                        )
                    _result.add(_item)
                }
                // An empty list, never null, is returned when nothing matches.
                _result
            }
        }
    }

    public companion object {
        // This DAO needs no type converters.
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
