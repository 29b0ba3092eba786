/*
 * Implements the Room database for four cache tables: chat_thread_cache, contact_cache,
 * story_cache and user_data_cache. Room obtains a WpdOpenDelegate from createOpenDelegate and
 * calls it to create, drop or validate those tables and, on each open, to start the invalidation
 * tracker that createInvalidationTracker set up over the same four names. Each DAO accessor reads
 * a Lazy field whose initializer calls a static factory with this database, so each DAO is built
 * on first use and then shared. The table list appears in createInvalidationTracker,
 * clearAllTables, createAllTables, dropAllTables and onValidateSchema, and adding or renaming a
 * table means editing all five.
 */
package com.evridor.core.data.local.database;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.fetch.ChatThreadCacheDao;
import app.fetch.ContactCacheDao;
import app.fetch.ContactCacheDaoImpl;
import app.fetch.LocalChatStore;
import app.fetch.StoryCacheDao;
import app.fetch.StoryCacheDaoImpl;
import app.fetch.UserDataDao;
import app.fetch.UserDataDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.SchemaInfoUtilKt;
import androidx.sqlite.SQLite;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class WpdDatabase_Impl extends WpdDatabase {

    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls to chatThreadDao still
     * build one instance; the lambda captures this, tying the DAO to this database object. The
     * other three fields follow the same pattern.
     */
    private final Lazy<LocalChatStore> chatThreadDaoProvider = LazyKt.lazy(() -> WpdDatabase_Impl.createChatThreadDao(this));

    private final Lazy<ContactCacheDao> contactDaoProvider = LazyKt.lazy(() -> WpdDatabase_Impl.createContactDao(this));

    private final Lazy<StoryCacheDao> storyDaoProvider = LazyKt.lazy(() -> WpdDatabase_Impl.createStoryDao(this));

    private final Lazy<UserDataDao> userDataDaoProvider = LazyKt.lazy(() -> WpdDatabase_Impl.createUserDataDao(this));

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        RoomOpenDelegateMarker _openDelegate;
        _openDelegate = new WpdOpenDelegate(this);
        return _openDelegate;
    }

    /**
     * Static bridge that lets WpdOpenDelegate.onOpen start invalidation tracking on the newly
     * opened connection through this database.
     */
    public static final void initInvalidationTracker(WpdDatabase_Impl database, SQLiteConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }

    

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    /**
     * Keys are the DAO interfaces, not their implementations, and each key gets the same CollectionsKt.emptyList()
     * value. LinkedHashMap keeps the insertion order.
     */
    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        Map m = new LinkedHashMap<>();
        // Every key maps to an empty list, so no DAO declares a type converter class that must be
        // supplied.
        KClass chatThreadKey = Reflection.getOrCreateKotlinClass(LocalChatStore.class);
        ChatThreadCacheDao.Companion chatThreadCompanion = ChatThreadCacheDao.Companion;
        m.put(chatThreadKey, CollectionsKt.emptyList());
        KClass contactKey = Reflection.getOrCreateKotlinClass(ContactCacheDao.class);
        ContactCacheDaoImpl.Companion contactCompanion = ContactCacheDaoImpl.Companion;
        m.put(contactKey, CollectionsKt.emptyList());
        KClass storyKey = Reflection.getOrCreateKotlinClass(StoryCacheDao.class);
        StoryCacheDaoImpl.Companion storyCompanion = StoryCacheDaoImpl.Companion;
        m.put(storyKey, CollectionsKt.emptyList());
        KClass userDataKey = Reflection.getOrCreateKotlinClass(UserDataDao.class);
        UserDataDaoImpl.Companion userDataCompanion = UserDataDaoImpl.Companion;
        m.put(userDataKey, CollectionsKt.emptyList());
        return m;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table has an FTS shadow table and no view is built on these
        // tables. The array names the tables the tracker watches, so a write to one of them
        // notifies observers of that table; a table missing from it would change without notifying
        // them.
        Map<String, String> shadowTablesMap = new LinkedHashMap<>();
        Map<String, Set<String>> viewTables = new LinkedHashMap<>();
        RoomDatabase _this = this;
        return new InvalidationTracker(_this, shadowTablesMap, viewTables, new String[]{"chat_thread_cache", "contact_cache", "story_cache", "user_data_cache"});
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows of the four cache tables but keeps the tables and room_master_table;
        // the false flag agrees with onValidateSchema, where no table has foreign keys.
        super.performClear(false, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public final LocalChatStore chatThreadDao() {
        // Like the three accessors below, returns the same instance on every call, built by the
        // matching static factory on the first one.
        return this.chatThreadDaoProvider.getValue();
    }

    @Override
    public final ContactCacheDao contactDao() {
        return this.contactDaoProvider.getValue();
    }

    @Override
    public final StoryCacheDao storyDao() {
        return this.storyDaoProvider.getValue();
    }

    @Override
    public final UserDataDao userDataDao() {
        return this.userDataDaoProvider.getValue();
    }

    /**
     * Holds the schema Room compares against the database file: it creates and drops the four
     * tables, validates their columns, and hooks invalidation tracking into each open.
     */
    public static final class WpdOpenDelegate extends RoomOpenDelegate {
        /**
         * Needed only by onOpen to reach this database's invalidation tracker.
         */
        private WpdDatabase_Impl database;

        WpdOpenDelegate(WpdDatabase_Impl database) {
            // 35 is the schema version; the first hash is the identity hash that createAllTables
            // writes into room_master_table, and the second is a further hash Room also accepts
            // from an existing file.
            super(35, "cbcc9ba716eb210f66fdd9c6bed91f96", "d0b27557e52f80ca2ba8acae6ee1efd2");
            this.database = database;
        }

        @Override
        public final void createAllTables(SQLiteConnection connection) {
            // Every table uses IF NOT EXISTS and a single NOT NULL INTEGER id as primary key; each
            // column's type and NOT NULL here must match the TableInfo.Column entries in
            // onValidateSchema, so in chat_thread_cache only pinOrder and lastMessageId may be
            // null.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chat_thread_cache` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `pinOrder` INTEGER, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `lastMessageId` INTEGER, `lastMessageJson` TEXT NOT NULL, `threadJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // contact_cache requires only id, blocked, isPodUser and created; every other column
            // may be null, as the matching validation entries record with false.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `contact_cache` (`id` INTEGER NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `textKey` TEXT, `blocked` INTEGER NOT NULL, `cellphoneNumber` TEXT, `profileImage` TEXT, `isPodUser` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `coreUserId` INTEGER, `username` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // story_cache requires only id, seen and created, and stores startTime and expiryTime
            // as TEXT rather than INTEGER.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `story_cache` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `bannerHashIcon` TEXT, `hashIcon` TEXT, `startTime` TEXT, `expiryTime` TEXT, `style` TEXT, `buttons` TEXT, `seen` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // In user_data_cache the nullable columns are token, mobileNumber, flowType,
            // tokenType, activeUserDeviceCountLimit and keyId; every other column is NOT NULL.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `user_data_cache` (`id` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL, `token` TEXT, `tokenExpireTime` INTEGER NOT NULL, `mobileNumber` TEXT, `flowType` INTEGER, `tokenType` INTEGER, `activeUserDeviceCountLimit` INTEGER, `keyId` TEXT, `isTwoFactorAuthEnabled` INTEGER NOT NULL, `isBiometricEnabled` INTEGER NOT NULL, `idleExpireTime` INTEGER NOT NULL, `idleThresholdSeconds` INTEGER NOT NULL, `autoLogoutEnabled` INTEGER NOT NULL, `autoLogoutTime` INTEGER NOT NULL, `autoLogoutThresholdDays` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            // room_master_table holds one row at id 42 with the identity hash; INSERT OR REPLACE
            // overwrites that row instead of adding a second, and the hash equals the first string
            // passed to the constructor.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbcc9ba716eb210f66fdd9c6bed91f96')");
        }

        @Override
        public final void dropAllTables(SQLiteConnection connection) {
            // Drops only the four cache tables; room_master_table survives, and its row is
            // replaced the next time createAllTables runs.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_thread_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contact_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `story_cache`");
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_data_cache`");
        }

        @Override
        public final void onCreate(SQLiteConnection connection) {
        }

        @Override
        public final void onOpen(SQLiteConnection connection) {
            // Starts invalidation tracking on every open so DAO observers learn of writes made
            // through this connection.
            WpdDatabase_Impl.initInvalidationTracker(this.database, connection);
        }

        @Override
        public final void onPreMigrate(SQLiteConnection connection) {
            // Removes Room's FTS sync triggers before any migration step runs.
            DBUtil.dropFtsSyncTriggers(connection);
        }

        @Override
        public final void onPostMigrate(SQLiteConnection connection) {
        }

        @Override
        public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
            // Builds the expected schema per table and compares it with what readTableInfo finds
            // in the file. Column arguments are name, type, NOT NULL flag, primary key position
            // and default value; for example id is (INTEGER, true, 1) while pinOrder is (INTEGER,
            // false, 0) because its CREATE statement has no NOT NULL.
            Map<String, TableInfo.Column> _columnsChatThreadCache = new LinkedHashMap<>();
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
            // No foreign keys or indices are expected for any of the four tables, matching the
            // CREATE statements.
            Set<TableInfo.ForeignKey> _foreignKeysChatThreadCache = new LinkedHashSet<>();
            Set<TableInfo.Index> _indicesChatThreadCache = new LinkedHashSet<>();
            TableInfo _infoChatThreadCache = new TableInfo("chat_thread_cache", _columnsChatThreadCache, _foreignKeysChatThreadCache, _indicesChatThreadCache);
            TableInfo.Companion chatThreadTableCompanion = TableInfo.Companion;
            // readTableInfo reads the live table through this connection, so a column whose type
            // or nullability differs from the CREATE statement shows up here as a mismatch.
            TableInfo _existingChatThreadCache = SchemaInfoUtilKt.readTableInfo(connection, "chat_thread_cache");
            // The tables are checked in order and the first mismatch returns at once, so the
            // message names only that table with its model class and prints the expected and found
            // TableInfo; later tables go unchecked.
            if (!_infoChatThreadCache.equals(_existingChatThreadCache)) {
                return new RoomOpenDelegate.ValidationResult(false, "chat_thread_cache(com.evridor.core.data.local.database.model.ChatThreadCache).\n Expected:\n" + _infoChatThreadCache + "\n Found:\n" + _existingChatThreadCache);
            }
            Map<String, TableInfo.Column> _columnsContactCache = new LinkedHashMap<>();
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
            Set<TableInfo.ForeignKey> _foreignKeysContactCache = new LinkedHashSet<>();
            Set<TableInfo.Index> _indicesContactCache = new LinkedHashSet<>();
            TableInfo _infoContactCache = new TableInfo("contact_cache", _columnsContactCache, _foreignKeysContactCache, _indicesContactCache);
            TableInfo.Companion contactTableCompanion = TableInfo.Companion;
            TableInfo _existingContactCache = SchemaInfoUtilKt.readTableInfo(connection, "contact_cache");
            if (!_infoContactCache.equals(_existingContactCache)) {
                return new RoomOpenDelegate.ValidationResult(false, "contact_cache(com.evridor.core.data.local.database.model.ContactCache).\n Expected:\n" + _infoContactCache + "\n Found:\n" + _existingContactCache);
            }
            Map<String, TableInfo.Column> _columnsStoryCache = new LinkedHashMap<>();
            _columnsStoryCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsStoryCache.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("bannerHashIcon", new TableInfo.Column("bannerHashIcon", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("hashIcon", new TableInfo.Column("hashIcon", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
            _columnsStoryCache.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysStoryCache = new LinkedHashSet<>();
            Set<TableInfo.Index> _indicesStoryCache = new LinkedHashSet<>();
            TableInfo _infoStoryCache = new TableInfo("story_cache", _columnsStoryCache, _foreignKeysStoryCache, _indicesStoryCache);
            TableInfo.Companion storyTableCompanion = TableInfo.Companion;
            TableInfo _existingStoryCache = SchemaInfoUtilKt.readTableInfo(connection, "story_cache");
            if (!_infoStoryCache.equals(_existingStoryCache)) {
                return new RoomOpenDelegate.ValidationResult(false, "story_cache(com.evridor.core.data.local.database.model.StoryCache).\n Expected:\n" + _infoStoryCache + "\n Found:\n" + _existingStoryCache);
            }
            Map<String, TableInfo.Column> _columnsUserDataCache = new LinkedHashMap<>();
            _columnsUserDataCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            _columnsUserDataCache.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("tokenExpireTime", new TableInfo.Column("tokenExpireTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("flowType", new TableInfo.Column("flowType", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("tokenType", new TableInfo.Column("tokenType", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("activeUserDeviceCountLimit", new TableInfo.Column("activeUserDeviceCountLimit", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("isTwoFactorAuthEnabled", new TableInfo.Column("isTwoFactorAuthEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("isBiometricEnabled", new TableInfo.Column("isBiometricEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("idleExpireTime", new TableInfo.Column("idleExpireTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("idleThresholdSeconds", new TableInfo.Column("idleThresholdSeconds", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutEnabled", new TableInfo.Column("autoLogoutEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutTime", new TableInfo.Column("autoLogoutTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutThresholdDays", new TableInfo.Column("autoLogoutThresholdDays", "INTEGER", true, 0, null, 1));
            Set<TableInfo.ForeignKey> _foreignKeysUserDataCache = new LinkedHashSet<>();
            Set<TableInfo.Index> _indicesUserDataCache = new LinkedHashSet<>();
            TableInfo _infoUserDataCache = new TableInfo("user_data_cache", _columnsUserDataCache, _foreignKeysUserDataCache, _indicesUserDataCache);
            TableInfo.Companion userDataTableCompanion = TableInfo.Companion;
            TableInfo _existingUserDataCache = SchemaInfoUtilKt.readTableInfo(connection, "user_data_cache");
            if (!_infoUserDataCache.equals(_existingUserDataCache)) {
                return new RoomOpenDelegate.ValidationResult(false, "user_data_cache(com.evridor.core.data.local.database.model.UserData).\n Expected:\n" + _infoUserDataCache + "\n Found:\n" + _existingUserDataCache);
            }
            // Reached only when all four tables match.
            return new RoomOpenDelegate.ValidationResult(true, null);
        }
    }

    /**
     * The Lazy fields call these factories on first access; each passes this database to the DAO's
     * constructor, and the ChatThreadCacheDao returned here is what chatThreadDao hands out as a
     * LocalChatStore.
     */
    public static final ChatThreadCacheDao createChatThreadDao(WpdDatabase_Impl database) {
        return new ChatThreadCacheDao(database);
    }

    public static final ContactCacheDaoImpl createContactDao(WpdDatabase_Impl database) {
        return new ContactCacheDaoImpl(database);
    }

    public static final StoryCacheDaoImpl createStoryDao(WpdDatabase_Impl database) {
        return new StoryCacheDaoImpl(database);
    }

    public static final UserDataDaoImpl createUserDataDao(WpdDatabase_Impl database) {
        return new UserDataDaoImpl(database);
    }
}
