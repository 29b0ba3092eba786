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
import app.fetch.hrk;
import app.fetch.hsa;
import app.fetch.hsd;
import app.fetch.hse;
import app.fetch.htr;
import app.fetch.hts;
import app.fetch.hug;
import app.fetch.hur;
import app.fetch.hut;
import app.fetch.hvl;
import kotlin.Lazy;
import app.fetch.upy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import app.fetch.uzb;

/**
 * The four table names chat_thread_cache, contact_cache, story_cache and user_data_cache are
 * repeated in createInvalidationTracker, clearAllTables, createAllTables, dropAllTables and
 * onValidateSchema. Adding, removing or renaming a table means updating every one of those lists.
 */
public final class WpdDatabase_Impl extends WpdDatabase {

    /**
     * Each DAO comes from a supplier lambda that calls one of the static factories below with this
     * database instance.
     */
    private final Lazy<LocalChatStore> chatThreadDaoProvider = new upy<>(() -> WpdDatabase_Impl.createChatThreadDao(this));

    private final Lazy<ContactCacheDao> contactDaoProvider = new upy<>(() -> WpdDatabase_Impl.createContactDao(this));

    private final Lazy<StoryCacheDao> storyDaoProvider = new upy<>(() -> WpdDatabase_Impl.createStoryDao(this));

    private final Lazy<UserDataDao> userDataDaoProvider = new upy<>(() -> WpdDatabase_Impl.createUserDataDao(this));

    @Override
    public final hse createOpenDelegate() {
        hse _openDelegate;
        _openDelegate = new WpdOpenDelegate(this);
        return _openDelegate;
    }

    public static final void initInvalidationTracker(WpdDatabase_Impl database, SQLiteConnection connection) {
        database.internalInitInvalidationTracker(connection);
    }

    

    /**
     * No automatic migrations are declared, so the spec map passed in is never read.
     */
    @Override
    public final List<htr> createAutoMigrations(Map<uzb<? extends hts>, ? extends hts> autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set<uzb<? extends hts>> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }

    /**
     * Keys are the DAO interfaces, not their implementations, and each key gets the same url.o()
     * value. LinkedHashMap keeps the insertion order.
     */
    @Override
    public final Map<uzb<?>, List<uzb<?>>> getRequiredTypeConverterClasses() {
        Map m = new LinkedHashMap<>();
        uzb chatThreadKey = Reflection.getOrCreateKotlinClass(LocalChatStore.class);
        ChatThreadCacheDao.Companion chatThreadCompanion = ChatThreadCacheDao.Companion;
        m.put(chatThreadKey, CollectionsKt.emptyList());
        uzb contactKey = Reflection.getOrCreateKotlinClass(ContactCacheDao.class);
        ContactCacheDaoImpl.Companion contactCompanion = ContactCacheDaoImpl.Companion;
        m.put(contactKey, CollectionsKt.emptyList());
        uzb storyKey = Reflection.getOrCreateKotlinClass(StoryCacheDao.class);
        StoryCacheDaoImpl.Companion storyCompanion = StoryCacheDaoImpl.Companion;
        m.put(storyKey, CollectionsKt.emptyList());
        uzb userDataKey = Reflection.getOrCreateKotlinClass(UserDataDao.class);
        UserDataDaoImpl.Companion userDataCompanion = UserDataDaoImpl.Companion;
        m.put(userDataKey, CollectionsKt.emptyList());
        return m;
    }

    /**
     * The shadow-table and view maps are empty, so every observed name is a plain table. The array
     * must list every table whose changes should reach observers.
     */
    @Override
    public final hrk createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new LinkedHashMap<>();
        Map<String, Set<String>> viewTables = new LinkedHashMap<>();
        hsa _this = this;
        return new hrk(_this, shadowTablesMap, viewTables, new String[]{"chat_thread_cache", "contact_cache", "story_cache", "user_data_cache"});
    }

    @Override
    public final void clearAllTables() {
        super.performClear(false, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public final LocalChatStore chatThreadDao() {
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
     * Creates, drops and validates the schema for this database, and hooks each opened connection
     * into the invalidation tracker.
     */
    public static final class WpdOpenDelegate extends hsd {
        private WpdDatabase_Impl database;

        WpdOpenDelegate(WpdDatabase_Impl database) {
            // The first hash must equal the identity_hash that createAllTables writes into
            // room_master_table. Changing one without the other makes the stored and expected
            // identities disagree.
            super(35, "cbcc9ba716eb210f66fdd9c6bed91f96", "d0b43aaf1764ac1c757e46542f76b048");
            this.database = database;
        }

        @Override
        public final void createAllTables(SQLiteConnection connection) {
            // IF NOT EXISTS lets this run against a file that already holds some of the tables.
            // Column names, types, nullability and primary keys here must agree exactly with the
            // expectations built in onValidateSchema, or validation fails.
            hvl.o(connection, "CREATE TABLE IF NOT EXISTS `chat_thread_cache` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `pinOrder` INTEGER, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `lastMessageId` INTEGER, `lastMessageJson` TEXT NOT NULL, `threadJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            hvl.o(connection, "CREATE TABLE IF NOT EXISTS `contact_cache` (`id` INTEGER NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `textKey` TEXT, `blocked` INTEGER NOT NULL, `cellphoneNumber` TEXT, `profileImage` TEXT, `isPodUser` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `coreUserId` INTEGER, `username` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            hvl.o(connection, "CREATE TABLE IF NOT EXISTS `story_cache` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `bannerHashIcon` TEXT, `hashIcon` TEXT, `startTime` TEXT, `expiryTime` TEXT, `style` TEXT, `buttons` TEXT, `seen` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            hvl.o(connection, "CREATE TABLE IF NOT EXISTS `user_data_cache` (`id` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL, `token` TEXT, `tokenExpireTime` INTEGER NOT NULL, `mobileNumber` TEXT, `flowType` INTEGER, `tokenType` INTEGER, `activeUserDeviceCountLimit` INTEGER, `keyId` TEXT, `isTwoFactorAuthEnabled` INTEGER NOT NULL, `isBiometricEnabled` INTEGER NOT NULL, `idleExpireTime` INTEGER NOT NULL, `idleThresholdSeconds` INTEGER NOT NULL, `autoLogoutEnabled` INTEGER NOT NULL, `autoLogoutTime` INTEGER NOT NULL, `autoLogoutThresholdDays` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            hvl.o(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // The fixed row id with INSERT OR REPLACE keeps room_master_table at a single row,
            // which each run overwrites.
            hvl.o(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbcc9ba716eb210f66fdd9c6bed91f96')");
        }

        @Override
        public final void dropAllTables(SQLiteConnection connection) {
            // Only the four cache tables are dropped, and room_master_table is left in place.
            hvl.o(connection, "DROP TABLE IF EXISTS `chat_thread_cache`");
            hvl.o(connection, "DROP TABLE IF EXISTS `contact_cache`");
            hvl.o(connection, "DROP TABLE IF EXISTS `story_cache`");
            hvl.o(connection, "DROP TABLE IF EXISTS `user_data_cache`");
        }

        @Override
        public final void onCreate(SQLiteConnection connection) {
        }

        @Override
        public final void onOpen(SQLiteConnection connection) {
            // This runs on every open, so each new connection is bound to the invalidation
            // tracker.
            WpdDatabase_Impl.initInvalidationTracker(this.database, connection);
        }

        @Override
        public final void onPreMigrate(SQLiteConnection connection) {
            hug.L(connection);
        }

        @Override
        public final void onPostMigrate(SQLiteConnection connection) {
        }

        /**
         * Builds the expected layout of each table and compares it with what the connection
         * reports. On the first mismatch it returns a failing result carrying both descriptions,
         * so tables after that one are not checked.
         */
        @Override
        public final hsd.o onValidateSchema(SQLiteConnection connection) {
            Map<String, hur.L> _columnsChatThreadCache = new LinkedHashMap<>();
            // The boolean mirrors NOT NULL in createAllTables, and the fourth argument is 1 only
            // for the primary-key column id. For example, pinOrder is nullable in the DDL and gets
            // false here.
            _columnsChatThreadCache.put("id", new hur.L("id", "INTEGER", true, 1, null, 1));
            _columnsChatThreadCache.put("time", new hur.L("time", "INTEGER", true, 0, null, 1));
            _columnsChatThreadCache.put("pin", new hur.L("pin", "INTEGER", true, 0, null, 1));
            _columnsChatThreadCache.put("pinOrder", new hur.L("pinOrder", "INTEGER", false, 0, null, 1));
            _columnsChatThreadCache.put("unreadCount", new hur.L("unreadCount", "INTEGER", true, 0, null, 1));
            _columnsChatThreadCache.put("lastSeenMessageId", new hur.L("lastSeenMessageId", "INTEGER", true, 0, null, 1));
            _columnsChatThreadCache.put("lastMessageId", new hur.L("lastMessageId", "INTEGER", false, 0, null, 1));
            _columnsChatThreadCache.put("lastMessageJson", new hur.L("lastMessageJson", "TEXT", true, 0, null, 1));
            _columnsChatThreadCache.put("threadJson", new hur.L("threadJson", "TEXT", true, 0, null, 1));
            _columnsChatThreadCache.put("created", new hur.L("created", "INTEGER", true, 0, null, 1));
            Set<hur.I> _foreignKeysChatThreadCache = new LinkedHashSet<>();
            Set<hur.Il> _indicesChatThreadCache = new LinkedHashSet<>();
            hur _infoChatThreadCache = new hur("chat_thread_cache", _columnsChatThreadCache, _foreignKeysChatThreadCache, _indicesChatThreadCache);
            hur.O chatThreadTableCompanion = hur.I;
            hur _existingChatThreadCache = hut.l(connection, "chat_thread_cache");
            // The message names both the table and its model class, so a failed validation shows
            // which entity disagrees.
            if (!_infoChatThreadCache.equals(_existingChatThreadCache)) {
                return new hsd.o(false, "chat_thread_cache(com.evridor.core.data.local.database.model.ChatThreadCache).\n Expected:\n" + _infoChatThreadCache + "\n Found:\n" + _existingChatThreadCache);
            }
            Map<String, hur.L> _columnsContactCache = new LinkedHashMap<>();
            _columnsContactCache.put("id", new hur.L("id", "INTEGER", true, 1, null, 1));
            _columnsContactCache.put("userId", new hur.L("userId", "INTEGER", false, 0, null, 1));
            _columnsContactCache.put("firstName", new hur.L("firstName", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("lastName", new hur.L("lastName", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("textKey", new hur.L("textKey", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("blocked", new hur.L("blocked", "INTEGER", true, 0, null, 1));
            _columnsContactCache.put("cellphoneNumber", new hur.L("cellphoneNumber", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("profileImage", new hur.L("profileImage", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("isPodUser", new hur.L("isPodUser", "INTEGER", true, 0, null, 1));
            _columnsContactCache.put("name", new hur.L("name", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("fullName", new hur.L("fullName", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("coreUserId", new hur.L("coreUserId", "INTEGER", false, 0, null, 1));
            _columnsContactCache.put("username", new hur.L("username", "TEXT", false, 0, null, 1));
            _columnsContactCache.put("created", new hur.L("created", "INTEGER", true, 0, null, 1));
            Set<hur.I> _foreignKeysContactCache = new LinkedHashSet<>();
            Set<hur.Il> _indicesContactCache = new LinkedHashSet<>();
            hur _infoContactCache = new hur("contact_cache", _columnsContactCache, _foreignKeysContactCache, _indicesContactCache);
            hur.O contactTableCompanion = hur.I;
            hur _existingContactCache = hut.l(connection, "contact_cache");
            if (!_infoContactCache.equals(_existingContactCache)) {
                return new hsd.o(false, "contact_cache(com.evridor.core.data.local.database.model.ContactCache).\n Expected:\n" + _infoContactCache + "\n Found:\n" + _existingContactCache);
            }
            Map<String, hur.L> _columnsStoryCache = new LinkedHashMap<>();
            _columnsStoryCache.put("id", new hur.L("id", "INTEGER", true, 1, null, 1));
            _columnsStoryCache.put("title", new hur.L("title", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("description", new hur.L("description", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("bannerHashIcon", new hur.L("bannerHashIcon", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("hashIcon", new hur.L("hashIcon", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("startTime", new hur.L("startTime", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("expiryTime", new hur.L("expiryTime", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("style", new hur.L("style", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("buttons", new hur.L("buttons", "TEXT", false, 0, null, 1));
            _columnsStoryCache.put("seen", new hur.L("seen", "INTEGER", true, 0, null, 1));
            _columnsStoryCache.put("created", new hur.L("created", "INTEGER", true, 0, null, 1));
            Set<hur.I> _foreignKeysStoryCache = new LinkedHashSet<>();
            Set<hur.Il> _indicesStoryCache = new LinkedHashSet<>();
            hur _infoStoryCache = new hur("story_cache", _columnsStoryCache, _foreignKeysStoryCache, _indicesStoryCache);
            hur.O storyTableCompanion = hur.I;
            hur _existingStoryCache = hut.l(connection, "story_cache");
            if (!_infoStoryCache.equals(_existingStoryCache)) {
                return new hsd.o(false, "story_cache(com.evridor.core.data.local.database.model.StoryCache).\n Expected:\n" + _infoStoryCache + "\n Found:\n" + _existingStoryCache);
            }
            Map<String, hur.L> _columnsUserDataCache = new LinkedHashMap<>();
            _columnsUserDataCache.put("id", new hur.L("id", "INTEGER", true, 1, null, 1));
            _columnsUserDataCache.put("isLogin", new hur.L("isLogin", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("token", new hur.L("token", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("tokenExpireTime", new hur.L("tokenExpireTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("mobileNumber", new hur.L("mobileNumber", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("flowType", new hur.L("flowType", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("tokenType", new hur.L("tokenType", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("activeUserDeviceCountLimit", new hur.L("activeUserDeviceCountLimit", "INTEGER", false, 0, null, 1));
            _columnsUserDataCache.put("keyId", new hur.L("keyId", "TEXT", false, 0, null, 1));
            _columnsUserDataCache.put("isTwoFactorAuthEnabled", new hur.L("isTwoFactorAuthEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("isBiometricEnabled", new hur.L("isBiometricEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("idleExpireTime", new hur.L("idleExpireTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("idleThresholdSeconds", new hur.L("idleThresholdSeconds", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutEnabled", new hur.L("autoLogoutEnabled", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutTime", new hur.L("autoLogoutTime", "INTEGER", true, 0, null, 1));
            _columnsUserDataCache.put("autoLogoutThresholdDays", new hur.L("autoLogoutThresholdDays", "INTEGER", true, 0, null, 1));
            Set<hur.I> _foreignKeysUserDataCache = new LinkedHashSet<>();
            Set<hur.Il> _indicesUserDataCache = new LinkedHashSet<>();
            hur _infoUserDataCache = new hur("user_data_cache", _columnsUserDataCache, _foreignKeysUserDataCache, _indicesUserDataCache);
            hur.O userDataTableCompanion = hur.I;
            hur _existingUserDataCache = hut.l(connection, "user_data_cache");
            if (!_infoUserDataCache.equals(_existingUserDataCache)) {
                return new hsd.o(false, "user_data_cache(com.evridor.core.data.local.database.model.UserData).\n Expected:\n" + _infoUserDataCache + "\n Found:\n" + _existingUserDataCache);
            }
            // Reached only when all four tables match their expected layout.
            return new hsd.o(true, null);
        }
    }

    /**
     * Each factory creates a new DAO bound to the given database, so calling it twice gives two
     * separate instances.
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
