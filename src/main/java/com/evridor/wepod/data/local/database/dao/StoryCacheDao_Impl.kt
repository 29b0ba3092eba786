/*
 * Stores and reads story cache entries in the story_cache SQLite table through Room's connection
 * API. The insert adapter turns each StoryCache into the eleven positional parameters of an INSERT
 * OR REPLACE, using NULL for absent strings and 1 or 0 for seen. getAll does the reverse mapping
 * by looking up columns by name. Every method runs its SQL through performSuspending: writes run
 * as non-read-only inside a transaction, and queries run read-only without one. Each prepared
 * statement is closed in a finally block, so it is released even when stepping or reading throws.
 */
package com.evridor.wepod.data.local.database.dao

import com.evridor.wepod.data.local.database.model.StoryCache

import androidx.room.EntityInsertAdapter
import androidx.room.util.getColumnIndexOrThrow
import kotlin.reflect.KClass
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending

/**
 * Implements StoryCacheDao over one RoomDatabase and keeps no state besides the insert adapter.
 */
public class StoryCacheDao_Impl(
    private val __db: RoomDatabase,
) : StoryCacheDao {
    /**
     * The OR REPLACE clause deletes any existing row that conflicts on a unique or primary key
     * constraint and writes the new one. Re-inserting a story therefore overwrites its seen flag
     * with whatever the incoming entity carries.
     */
    private val __insertAdapterOfStoryCache: EntityInsertAdapter<StoryCache> = object : EntityInsertAdapter<StoryCache>() {
        public override fun createQuery(): String = "INSERT OR REPLACE INTO `story_cache` (`id`,`title`,`description`,`bannerHashIcon`,`hashIcon`,`startTime`,`expiryTime`,`style`,`buttons`,`seen`,`created`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

        // Parameter indexes are 1-based and must match the column order in createQuery. Reordering
        // either one without the other would store values in the wrong columns.
        public override fun bind(statement: SQLiteStatement, entity: StoryCache) {
            statement.bindLong(1, entity.id)
            // Each nullable string property is bound as SQL NULL when absent, so getAll's isNull
            // checks can restore it as Kotlin null.
            val _tmpTitle: String? = entity.title
            if (_tmpTitle == null) {
                statement.bindNull(2)
            } else {
                statement.bindText(2, _tmpTitle)
            }
            val _tmpDescription: String? = entity.description
            if (_tmpDescription == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, _tmpDescription)
            }
            val _tmpBannerHashIcon: String? = entity.bannerHashIcon
            if (_tmpBannerHashIcon == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, _tmpBannerHashIcon)
            }
            val _tmpHashIcon: String? = entity.hashIcon
            if (_tmpHashIcon == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, _tmpHashIcon)
            }
            val _tmpStartTime: String? = entity.startTime
            if (_tmpStartTime == null) {
                statement.bindNull(6)
            } else {
                statement.bindText(6, _tmpStartTime)
            }
            val _tmpExpiryTime: String? = entity.expiryTime
            if (_tmpExpiryTime == null) {
                statement.bindNull(7)
            } else {
                statement.bindText(7, _tmpExpiryTime)
            }
            val _tmpStyle: String? = entity.style
            if (_tmpStyle == null) {
                statement.bindNull(8)
            } else {
                statement.bindText(8, _tmpStyle)
            }
            val _tmpButtons: String? = entity.buttons
            if (_tmpButtons == null) {
                statement.bindNull(9)
            } else {
                statement.bindText(9, _tmpButtons)
            }
            // SQLite has no boolean type, so true is stored as 1 and false as 0. getAllSeenIds
            // relies on this by filtering on seen = 1.
            val _tmp: Int = if (entity.seen) 1 else 0
            statement.bindLong(10, _tmp.toLong())
            statement.bindLong(11, entity.created)
        }
    }

    /**
     * The whole list is written inside one write transaction, so a failure partway through does
     * not leave half the list committed. An empty list inserts nothing.
     */
    public override suspend fun insertList(list: List<StoryCache>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfStoryCache.insert(_connection, list)
        Unit
    }

    /**
     * Removes every row from the table with the same statement as deleteAll. step() is called once
     * because a DELETE produces no result rows.
     */
    public override suspend fun clearTable(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM story_cache")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM story_cache")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * ORDER BY seen DESC puts seen rows (1) before unseen rows (0). The order within each group is
     * not fixed by the query.
     */
    public override suspend fun getAll(): List<StoryCache> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM story_cache ORDER BY seen DESC")
        try {
            // Columns are resolved by name once, before the row loop, so the column order returned
            // by SELECT * does not matter. A missing column throws here instead of producing a
            // misread row.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
            val _columnIndexOfBannerHashIcon: Int = getColumnIndexOrThrow(_stmt, "bannerHashIcon")
            val _columnIndexOfHashIcon: Int = getColumnIndexOrThrow(_stmt, "hashIcon")
            val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "startTime")
            val _columnIndexOfExpiryTime: Int = getColumnIndexOrThrow(_stmt, "expiryTime")
            val _columnIndexOfStyle: Int = getColumnIndexOrThrow(_stmt, "style")
            val _columnIndexOfButtons: Int = getColumnIndexOrThrow(_stmt, "buttons")
            val _columnIndexOfSeen: Int = getColumnIndexOrThrow(_stmt, "seen")
            val _columnIndexOfCreated: Int = getColumnIndexOrThrow(_stmt, "created")
            val _result: MutableList<StoryCache> = mutableListOf()
            // step() returns true for each row and false once the rows are exhausted. An empty
            // table therefore yields an empty list.
            while (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpTitle: String?
                if (_stmt.isNull(_columnIndexOfTitle)) {
                    _tmpTitle = null
                } else {
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                }
                val _tmpDescription: String?
                if (_stmt.isNull(_columnIndexOfDescription)) {
                    _tmpDescription = null
                } else {
                    _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                }
                val _tmpBannerHashIcon: String?
                if (_stmt.isNull(_columnIndexOfBannerHashIcon)) {
                    _tmpBannerHashIcon = null
                } else {
                    _tmpBannerHashIcon = _stmt.getText(_columnIndexOfBannerHashIcon)
                }
                val _tmpHashIcon: String?
                if (_stmt.isNull(_columnIndexOfHashIcon)) {
                    _tmpHashIcon = null
                } else {
                    _tmpHashIcon = _stmt.getText(_columnIndexOfHashIcon)
                }
                val _tmpStartTime: String?
                if (_stmt.isNull(_columnIndexOfStartTime)) {
                    _tmpStartTime = null
                } else {
                    _tmpStartTime = _stmt.getText(_columnIndexOfStartTime)
                }
                val _tmpExpiryTime: String?
                if (_stmt.isNull(_columnIndexOfExpiryTime)) {
                    _tmpExpiryTime = null
                } else {
                    _tmpExpiryTime = _stmt.getText(_columnIndexOfExpiryTime)
                }
                val _tmpStyle: String?
                if (_stmt.isNull(_columnIndexOfStyle)) {
                    _tmpStyle = null
                } else {
                    _tmpStyle = _stmt.getText(_columnIndexOfStyle)
                }
                val _tmpButtons: String?
                if (_stmt.isNull(_columnIndexOfButtons)) {
                    _tmpButtons = null
                } else {
                    _tmpButtons = _stmt.getText(_columnIndexOfButtons)
                }
                val _tmpSeen: Boolean
                val _tmp: Int
                // Any non-zero stored value becomes true, so a stray 2 would read as seen in this
                // method. It would still be excluded by getAllSeenIds, which matches only the
                // exact value 1.
                _tmp = _stmt.getLong(_columnIndexOfSeen).toInt()
                _tmpSeen = _tmp != 0
                val _tmpCreated: Long
                _tmpCreated = _stmt.getLong(_columnIndexOfCreated)
                // The constructor arguments are positional and must follow the declaration order
                // of StoryCache's constructor.
                _result.add(
                    StoryCache(_tmpId,
                        _tmpTitle,
                        _tmpDescription,
                        _tmpBannerHashIcon,
                        _tmpHashIcon,
                        _tmpStartTime,
                        _tmpExpiryTime,
                        _tmpStyle,
                        _tmpButtons,
                        _tmpSeen,
                        _tmpCreated),
                )
            }
            // The last expression of the try block is the lambda's result, which performSuspending
            // returns to the caller.
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns only the ids whose seen column equals exactly 1. The query selects a single column,
     * so every id is read from index 0.
     */
    public override suspend fun getAllSeenIds(): List<Long> = performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("SELECT id FROM story_cache WHERE seen = 1")
        try {
            val _result: MutableList<Long> = mutableListOf()
            while (_stmt.step()) {
                val _item: Long
                _item = _stmt.getLong(0)
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Marks one story as seen. An id with no matching row updates nothing and raises no error.
     */
    public override suspend fun seen(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE story_cache SET seen = 1 WHERE id = ?")
        try {
            // The statement has a single placeholder, so the id is always bound at index 1.
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    /**
     * Every column maps directly to a Long, String or Boolean, so this DAO needs no type
     * converters and the list is empty.
     */
    public companion object {
        public val requiredConverters: List<KClass<*>>
            get() = emptyList()
    }
}
