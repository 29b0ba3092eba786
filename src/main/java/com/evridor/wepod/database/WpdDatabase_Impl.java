/*
 * Concrete Room database for WpdDatabase: it builds the SQLite open helper whose callback creates,
 * drops, opens and validates the three cache tables, and it hands out one lazily created DAO per
 * accessor. Opening runs through RoomOpenHelper, which checks the stored identity hash, applies
 * version changes and then compares the live schema with the expected column maps in
 * onValidateSchema. The invalidation tracker watches the same three tables, and clearAllTables
 * empties them in one transaction. The DAO instances sit in volatile fields shared across threads
 * and are created under a lock on the database object.
 */
package com.evridor.wepod.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dao.ChatMessageCacheDao;
import dao.ChatMessageDao;
import dao.ChatMessageDaoImpl;
import dao.ChatThreadCacheDao;
import dao.ChatThreadDaoImpl;
import dao.ContactDaoImpl;
import androidx.room.util.TableInfo;

public final class WpdDatabase_Impl extends WpdDatabase {
    /**
     * Cached instance behind getContactDao; volatile so a thread reading it outside the lock sees
     * a fully built object once it is assigned.
     */
    private volatile ChatThreadCacheDao contactDao;

    /**
     * Cached instance behind getChatThreadDao, published the same way.
     */
    private volatile ChatMessageCacheDao chatThreadDao;

    /**
     * Cached instance behind getChatMessageDao, published the same way.
     */
    private volatile ChatMessageDao _chatMessageDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 20. The two trailing strings are the identity hash,
        // which createAllTables also writes, and the legacy hash; RoomOpenHelper compares both
        // with what the stored database holds.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run on a partly built file without failing. id is
                // supplied by the caller rather than generated, and pinOrder and lastMessageId are
                // the only nullable columns.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_thread_cache` (`id` INTEGER NOT NULL, `time` INTEGER NOT" +
                        " NULL, `pin` INTEGER NOT NULL, `pinOrder` INTEGER, `unreadCount` INTEGER NOT NULL, `lastSee" +
                        "nMessageId` INTEGER NOT NULL, `lastMessageId` INTEGER, `lastMessageJson` TEXT NOT NULL, `thr" +
                        "eadJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Unlike the other two tables, id here is AUTOINCREMENT, so SQLite assigns it and
                // never reuses a deleted value. messageId and threadId get no index or uniqueness
                // constraint.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMEN" +
                        "T NOT NULL, `messageId` INTEGER NOT NULL, `threadId` INTEGER NOT NULL, `time` INTEGER NOT NU" +
                        "LL, `isNewMessageTag` INTEGER NOT NULL, `isTemporary` INTEGER NOT NULL, `isTemporaryFile` IN" +
                        "TEGER NOT NULL, `temporaryUniqueId` TEXT, `messageJson` TEXT NOT NULL, `userReactionId` INTE" +
                        "GER, `userReaction` INTEGER, `reactionsCount` TEXT, `created` INTEGER NOT NULL)");
                // Only id, blocked, isPodUser and created are NOT NULL; every other contact field
                // may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_cache` (`id` INTEGER NOT NULL, `userId` INTEGER, `f" +
                        "irstName` TEXT, `lastName` TEXT, `textKey` TEXT, `blocked` INTEGER NOT NULL, `cellphoneNumbe" +
                        "r` TEXT, `profileImage` TEXT, `isPodUser` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `c" +
                        "oreUserId` INTEGER, `username` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table; its stored identity hash must equal the first hash
                // given to RoomOpenHelper, or the next open fails the identity check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT" +
                        ")");
                // INSERT OR REPLACE overwrites any earlier row, so recreating the tables after a
                // drop refreshes the hash instead of adding a duplicate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0fa0637b629897755bfcd12c4ef5b9d6')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used when the schema is recreated destructively. Only the three data tables are
                // dropped; room_master_table stays and is overwritten by createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `chat_thread_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `chat_message_cache`");
                _db.execSQL("DROP TABLE IF EXISTS `contact_cache`");
                // Guarded because mCallbacks may be null. Each registered callback is notified
                // only after all three drops have run.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a brand-new database and only forwards to the
                // registered callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be assigned and the invalidation tracker initialised before
                // callbacks run, so that a callback which queries or observes tables already works
                // against this connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations are applied and removes Room's FTS sync triggers from the
                // connection.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column takes the name, type affinity, notNull flag, primary key position,
                // default value and a trailing flag. Position 1 marks id as the single key column
                // and 0 marks a non-key column. For example, pinOrder has notNull false because
                // its CREATE statement lacks NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsChatThreadCache = new HashMap<String, TableInfo.Column>(10);
                _columnsChatThreadCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatThreadCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsChatThreadCache.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, 1));
                _columnsChatThreadCache.put("pinOrder", new TableInfo.Column("pinOrder", "INTEGER", false, 0, null, 1));
                _columnsChatThreadCache.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
                _columnsChatThreadCache.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", true, 0, null, 1));
                _columnsChatThreadCache.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, 1));
                _columnsChatThreadCache.put("lastMessageJson", new TableInfo.Column("lastMessageJson", "TEXT", true, 0, null, 1));
                _columnsChatThreadCache.put("threadJson", new TableInfo.Column("threadJson", "TEXT", true, 0, null, 1));
                _columnsChatThreadCache.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                // Empty sets declare that this table has no foreign keys and no indices.
                final HashSet _foreignKeysChatThreadCache = new HashSet<>(0);
                final HashSet _indicesChatThreadCache = new HashSet<>(0);
                final TableInfo _infoChatThreadCache = new TableInfo("chat_thread_cache", _columnsChatThreadCache, _foreignKeysChatThreadCache, _indicesChatThreadCache);
                // TableInfo.read builds the same description from the live table. Any difference
                // in columns, affinity, nullability, key positions, foreign keys or indices makes
                // equals return false.
                final TableInfo _existingChatThreadCache = TableInfo.read(_db, "chat_thread_cache");
                // The first table that differs ends validation. The message shows both the
                // expected and the found layout, and RoomOpenHelper reports a false result as a
                // failed migration.
                if (!_infoChatThreadCache.equals(_existingChatThreadCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_thread_cache(com.evridor.wepod.database.model.ChatThreadCache).\n"
                            + " Expected:\n" + _infoChatThreadCache + "\n"
                            + " Found:\n" + _existingChatThreadCache);
                }
                // Same check for chat_message_cache: 13 columns, id at key position 1, and exactly
                // four nullable columns (temporaryUniqueId, userReactionId, userReaction,
                // reactionsCount), which must match the CREATE statement above.
                final HashMap<String, TableInfo.Column> _columnsChatMessageCache = new HashMap<String, TableInfo.Column>(13);
                _columnsChatMessageCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsChatMessageCache.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("threadId", new TableInfo.Column("threadId", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("isNewMessageTag", new TableInfo.Column("isNewMessageTag", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("isTemporary", new TableInfo.Column("isTemporary", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("isTemporaryFile", new TableInfo.Column("isTemporaryFile", "INTEGER", true, 0, null, 1));
                _columnsChatMessageCache.put("temporaryUniqueId", new TableInfo.Column("temporaryUniqueId", "TEXT", false, 0, null, 1));
                _columnsChatMessageCache.put("messageJson", new TableInfo.Column("messageJson", "TEXT", true, 0, null, 1));
                _columnsChatMessageCache.put("userReactionId", new TableInfo.Column("userReactionId", "INTEGER", false, 0, null, 1));
                _columnsChatMessageCache.put("userReaction", new TableInfo.Column("userReaction", "INTEGER", false, 0, null, 1));
                _columnsChatMessageCache.put("reactionsCount", new TableInfo.Column("reactionsCount", "TEXT", false, 0, null, 1));
                _columnsChatMessageCache.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysChatMessageCache = new HashSet<>(0);
                final HashSet _indicesChatMessageCache = new HashSet<>(0);
                final TableInfo _infoChatMessageCache = new TableInfo("chat_message_cache", _columnsChatMessageCache, _foreignKeysChatMessageCache, _indicesChatMessageCache);
                final TableInfo _existingChatMessageCache = TableInfo.read(_db, "chat_message_cache");
                if (!_infoChatMessageCache.equals(_existingChatMessageCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "chat_message_cache(com.evridor.wepod.database.model.ChatMessageCache).\n"
                            + " Expected:\n" + _infoChatMessageCache + "\n"
                            + " Found:\n" + _existingChatMessageCache);
                }
                // 14 columns for contact_cache. Only id, blocked, isPodUser and created have
                // notNull true, mirroring the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsContactCache = new HashMap<String, TableInfo.Column>(14);
                _columnsContactCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsContactCache.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
                _columnsContactCache.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("textKey", new TableInfo.Column("textKey", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
                _columnsContactCache.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("isPodUser", new TableInfo.Column("isPodUser", "INTEGER", true, 0, null, 1));
                _columnsContactCache.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, 1));
                _columnsContactCache.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                _columnsContactCache.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysContactCache = new HashSet<>(0);
                final HashSet _indicesContactCache = new HashSet<>(0);
                final TableInfo _infoContactCache = new TableInfo("contact_cache", _columnsContactCache, _foreignKeysContactCache, _indicesContactCache);
                final TableInfo _existingContactCache = TableInfo.read(_db, "contact_cache");
                if (!_infoContactCache.equals(_existingContactCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "contact_cache(com.evridor.wepod.database.model.ContactCache).\n"
                            + " Expected:\n" + _infoContactCache + "\n"
                            + " Found:\n" + _existingContactCache);
                }
                // Reached only when all three tables match their expected layout.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing runs after migrations complete.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "0fa0637b629897755bfcd12c4ef5b9d6", "308580eeadc3948036c9faca1dfe6449");
        // The helper uses the configured file name and the callback above, which holds all the
        // create, upgrade and open logic.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The configuration's factory picks the SQLite implementation. The helper is returned
        // unopened, so the callbacks run on the first database access.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so the tracker watches only the three named tables,
        // and a write to any of them notifies that table's observers.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_thread_cache","chat_message_cache","contact_cache");
    }

    @Override
    public void clearAllTables() {
        // Rejects calls from the main thread, since the deletes, the checkpoint and VACUUM all do
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes commit together. If one throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the deletes back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chat_thread_cache`");
            _db.execSQL("DELETE FROM `chat_message_cache`");
            _db.execSQL("DELETE FROM `contact_cache`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The FULL checkpoint moves write-ahead log content into the database file before
            // compaction. The cursor is closed at once because only the side effect matters. This
            // runs in finally, so it happens even when the deletes failed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller already had an outer
            // transaction open, endTransaction leaves it active and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation declares. The pairs
        // follow the getters below: ChatThreadCacheDao with ContactDaoImpl, and
        // ChatMessageCacheDao with ChatThreadDaoImpl.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatThreadCacheDao.class, ContactDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChatMessageCacheDao.class, ChatThreadDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ChatMessageDao.class, ChatMessageDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migration specs, so an empty set is returned on every call.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations either; schema changes rely on migrations supplied in the
        // configuration or on destructive recreation.
        return new ArrayList<Migration>();
    }

    @Override
    public ChatMessageCacheDao getChatThreadDao() {
        // Double-checked locking: the unlocked volatile read serves the common case, and the
        // second null check under the lock means two racing threads still get the same single
        // ChatThreadDaoImpl.
        if (chatThreadDao != null) {
            return chatThreadDao;
        } else {
            synchronized(this) {
                if(chatThreadDao == null) {
                    chatThreadDao = new ChatThreadDaoImpl(this);
                }
                return chatThreadDao;
            }
        }
    }

    @Override
    public ChatThreadCacheDao getContactDao() {
        // Same pattern, building a ContactDaoImpl for the ChatThreadCacheDao accessor. All three
        // getters lock on this same database object.
        if (contactDao != null) {
            return contactDao;
        } else {
            synchronized(this) {
                if(contactDao == null) {
                    contactDao = new ContactDaoImpl(this);
                }
                return contactDao;
            }
        }
    }

    @Override
    public ChatMessageDao getChatMessageDao() {
        // Same lazy single-instance pattern for ChatMessageDaoImpl.
        if (_chatMessageDao != null) {
            return _chatMessageDao;
        } else {
            synchronized(this) {
                if(_chatMessageDao == null) {
                    _chatMessageDao = new ChatMessageDaoImpl(this);
                }
                return _chatMessageDao;
            }
        }
    }
}
