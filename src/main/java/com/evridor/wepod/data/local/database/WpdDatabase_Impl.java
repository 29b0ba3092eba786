package com.evridor.wepod.data.local.database;

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao;
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao_Impl;
import com.evridor.wepod.data.local.database.dao.ContactCacheDao;
import com.evridor.wepod.data.local.database.dao.ContactCacheDao_Impl;
import com.evridor.wepod.data.local.database.dao.StoryCacheDao;
import com.evridor.wepod.data.local.database.dao.StoryCacheDao_Impl;
import com.evridor.wepod.data.local.database.dao.UserDataDao;
import com.evridor.wepod.data.local.database.dao.UserDataDao_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shared.AutoMigrationHook;
import shared.ChangeTracker;
import kotlin.jvm.internal.Intrinsics;
import shared.ClassRef;
import shared.ClassRefs;
import shared.ColumnSpec;
import shared.DaoFactory;
import shared.DbConnection;
import shared.LazyFactory;
import kotlin.Lazy;
import shared.MigrationUtil;
import shared.OpenDelegate;
import shared.SchemaCheckResult;
import shared.SchemaMigration;
import shared.SchemaReader;
import shared.SqlHelper;
import shared.TableSpec;
import shared.TextUtil;

/**
 * Concrete database for chat_thread_cache, contact_cache, story_cache and user_data_cache. A table
 * name added or removed must change here in createAllTables, dropAllTables, onValidateSchema,
 * clearAllTables and createInvalidationTracker.
 */
public final class WpdDatabase_Impl extends WpdDatabase {
    public static final int $stable = 8;
    private final Lazy _chatThreadCacheDao;
    private final Lazy _contactCacheDao;
    private final Lazy _storyCacheDao;
    private final Lazy _userDataDao;

    /**
     * Each DAO sits behind its own LazyValue, and the accessors at the bottom unwrap it with
     * getValue. Every factory gets a distinct index from 0 to 3.
     */
    public WpdDatabase_Impl() {
        this._chatThreadCacheDao = LazyFactory.of(new DaoFactory(this, 0));
        this._contactCacheDao = LazyFactory.of(new DaoFactory(this, 1));
        this._storyCacheDao = LazyFactory.of(new DaoFactory(this, 2));
        this._userDataDao = LazyFactory.of(new DaoFactory(this, 3));
    }

    @Override
    public OpenDelegate createOpenDelegate() {
        // The first argument is the same identity hash that createAllTables writes into
        // room_master_table. Keep the two strings identical.
        return new OpenDelegate("cbcc9ba716eb210f66fdd9c6bed91f96", 35, "d043c7f11290eadcc70d7542a6902559") {
            @Override
            public void createAllTables(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Every column declared NOT NULL here must carry true as the last ColumnSpec
                // argument in onValidateSchema, and every nullable one false. For example,
                // pinOrder has no NOT NULL and is false there. If the two drift apart, validation
                // fails.
                SqlHelper.execSql("CREATE TABLE IF NOT EXISTS `chat_thread_cache` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `pinOrder` INTEGER, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `lastMessageId` INTEGER, `lastMessageJson` TEXT NOT NULL, `threadJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        connection);
                SqlHelper.execSql("CREATE TABLE IF NOT EXISTS `contact_cache` (`id` INTEGER NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `textKey` TEXT, `blocked` INTEGER NOT NULL, `cellphoneNumber` TEXT, `profileImage` TEXT, `isPodUser` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `coreUserId` INTEGER, `username` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        connection);
                SqlHelper.execSql("CREATE TABLE IF NOT EXISTS `story_cache` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `bannerHashIcon` TEXT, `hashIcon` TEXT, `startTime` TEXT, `expiryTime` TEXT, `style` TEXT, `buttons` TEXT, `seen` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        connection);
                SqlHelper.execSql("CREATE TABLE IF NOT EXISTS `user_data_cache` (`id` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL, `token` TEXT, `tokenExpireTime` INTEGER NOT NULL, `mobileNumber` TEXT, `flowType` INTEGER, `tokenType` INTEGER, `activeUserDeviceCountLimit` INTEGER, `keyId` TEXT, `isTwoFactorAuthEnabled` INTEGER NOT NULL, `isBiometricEnabled` INTEGER NOT NULL, `idleExpireTime` INTEGER NOT NULL, `idleThresholdSeconds` INTEGER NOT NULL, `autoLogoutEnabled` INTEGER NOT NULL, `autoLogoutTime` INTEGER NOT NULL, `autoLogoutThresholdDays` INTEGER NOT NULL, PRIMARY KEY(`id`))",
                        connection);
                // IF NOT EXISTS lets this whole method run against a file where some tables
                // already exist without raising an error.
                SqlHelper.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
                        connection);
                // OR REPLACE keeps a single row for this id however many times the tables are
                // created.
                SqlHelper.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbcc9ba716eb210f66fdd9c6bed91f96')",
                        connection);
            }

            @Override
            public void dropAllTables(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Drops only the four entity tables; room_master_table is left in place.
                SqlHelper.execSql("DROP TABLE IF EXISTS `chat_thread_cache`", connection);
                SqlHelper.execSql("DROP TABLE IF EXISTS `contact_cache`", connection);
                SqlHelper.execSql("DROP TABLE IF EXISTS `story_cache`", connection);
                SqlHelper.execSql("DROP TABLE IF EXISTS `user_data_cache`", connection);
            }

            @Override
            public void onCreate(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onOpen(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // The invalidation tracker is set up on every open, not only when the tables are
                // first created.
                WpdDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPostMigrate(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onPreMigrate(DbConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Runs before any migration step touches the schema.
                MigrationUtil.beforeMigrate(connection);
            }

            @Override
            public SchemaCheckResult onValidateSchema(DbConnection connection) {
                // Tables are checked in a fixed order, and the first mismatch returns at once, so
                // tables after it are not examined. The failure message names the table and its
                // model class and shows the expected and found specs.
                Intrinsics.checkNotNullParameter(connection, "connection");
                Map chatThreadColumns = new LinkedHashMap<>();
                // The first argument is 1 only for id, the primary key column. Every other column
                // has 0.
                chatThreadColumns.put("id", new ColumnSpec(1, 1, "id", "INTEGER", null, true));
                chatThreadColumns.put("time", new ColumnSpec(0, 1, "time", "INTEGER", null, true));
                chatThreadColumns.put("pin", new ColumnSpec(0, 1, "pin", "INTEGER", null, true));
                chatThreadColumns.put("pinOrder", new ColumnSpec(0, 1, "pinOrder", "INTEGER", null, false));
                chatThreadColumns.put("unreadCount", new ColumnSpec(0, 1, "unreadCount", "INTEGER", null, true));
                chatThreadColumns.put("lastSeenMessageId", new ColumnSpec(0, 1, "lastSeenMessageId", "INTEGER", null, true));
                chatThreadColumns.put("lastMessageId", new ColumnSpec(0, 1, "lastMessageId", "INTEGER", null, false));
                chatThreadColumns.put("lastMessageJson", new ColumnSpec(0, 1, "lastMessageJson", "TEXT", null, true));
                chatThreadColumns.put("threadJson", new ColumnSpec(0, 1, "threadJson", "TEXT", null, true));
                chatThreadColumns.put("created", new ColumnSpec(0, 1, "created", "INTEGER", null, true));
                // Empty foreign key and index sets: a table found with any foreign key or index
                // does not match.
                LinkedHashSet chatThreadForeignKeys = new LinkedHashSet<>();
                LinkedHashSet chatThreadIndices = new LinkedHashSet<>();
                TableSpec chatThreadExpected = new TableSpec("chat_thread_cache", chatThreadColumns, chatThreadForeignKeys, chatThreadIndices);
                TableSpec chatThreadFound = SchemaReader.readTable("chat_thread_cache", connection);
                if (!chatThreadExpected.equals(chatThreadFound)) {
                    return new SchemaCheckResult(false,
                            TextUtil.concat("chat_thread_cache(com.evridor.wepod.data.local.database.model.ChatThreadCache).\n Expected:\n",
                            chatThreadExpected, "\n Found:\n", chatThreadFound));
                }
                Map contactColumns = new LinkedHashMap<>();
                contactColumns.put("id", new ColumnSpec(1, 1, "id", "INTEGER", null, true));
                contactColumns.put("userId", new ColumnSpec(0, 1, "userId", "INTEGER", null, false));
                contactColumns.put("firstName", new ColumnSpec(0, 1, "firstName", "TEXT", null, false));
                contactColumns.put("lastName", new ColumnSpec(0, 1, "lastName", "TEXT", null, false));
                contactColumns.put("textKey", new ColumnSpec(0, 1, "textKey", "TEXT", null, false));
                contactColumns.put("blocked", new ColumnSpec(0, 1, "blocked", "INTEGER", null, true));
                contactColumns.put("cellphoneNumber", new ColumnSpec(0, 1, "cellphoneNumber", "TEXT", null, false));
                contactColumns.put("profileImage", new ColumnSpec(0, 1, "profileImage", "TEXT", null, false));
                contactColumns.put("isPodUser", new ColumnSpec(0, 1, "isPodUser", "INTEGER", null, true));
                contactColumns.put("name", new ColumnSpec(0, 1, "name", "TEXT", null, false));
                contactColumns.put("fullName", new ColumnSpec(0, 1, "fullName", "TEXT", null, false));
                contactColumns.put("coreUserId", new ColumnSpec(0, 1, "coreUserId", "INTEGER", null, false));
                contactColumns.put("username", new ColumnSpec(0, 1, "username", "TEXT", null, false));
                contactColumns.put("created", new ColumnSpec(0, 1, "created", "INTEGER", null, true));
                LinkedHashSet contactForeignKeys = new LinkedHashSet<>();
                LinkedHashSet contactIndices = new LinkedHashSet<>();
                TableSpec contactExpected = new TableSpec("contact_cache", contactColumns, contactForeignKeys, contactIndices);
                TableSpec contactFound = SchemaReader.readTable("contact_cache", connection);
                if (!contactExpected.equals(contactFound)) {
                    return new SchemaCheckResult(false,
                            TextUtil.concat("contact_cache(com.evridor.wepod.data.local.database.model.ContactCache).\n Expected:\n",
                            contactExpected, "\n Found:\n", contactFound));
                }
                Map storyColumns = new LinkedHashMap<>();
                storyColumns.put("id", new ColumnSpec(1, 1, "id", "INTEGER", null, true));
                storyColumns.put("title", new ColumnSpec(0, 1, "title", "TEXT", null, false));
                storyColumns.put("description", new ColumnSpec(0, 1, "description", "TEXT", null, false));
                storyColumns.put("bannerHashIcon", new ColumnSpec(0, 1, "bannerHashIcon", "TEXT", null, false));
                storyColumns.put("hashIcon", new ColumnSpec(0, 1, "hashIcon", "TEXT", null, false));
                storyColumns.put("startTime", new ColumnSpec(0, 1, "startTime", "TEXT", null, false));
                storyColumns.put("expiryTime", new ColumnSpec(0, 1, "expiryTime", "TEXT", null, false));
                storyColumns.put("style", new ColumnSpec(0, 1, "style", "TEXT", null, false));
                storyColumns.put("buttons", new ColumnSpec(0, 1, "buttons", "TEXT", null, false));
                storyColumns.put("seen", new ColumnSpec(0, 1, "seen", "INTEGER", null, true));
                storyColumns.put("created", new ColumnSpec(0, 1, "created", "INTEGER", null, true));
                LinkedHashSet storyForeignKeys = new LinkedHashSet<>();
                LinkedHashSet storyIndices = new LinkedHashSet<>();
                TableSpec storyExpected = new TableSpec("story_cache", storyColumns, storyForeignKeys, storyIndices);
                TableSpec storyFound = SchemaReader.readTable("story_cache", connection);
                if (!storyExpected.equals(storyFound)) {
                    return new SchemaCheckResult(false,
                            TextUtil.concat("story_cache(com.evridor.wepod.data.local.database.model.StoryCache).\n Expected:\n",
                            storyExpected, "\n Found:\n", storyFound));
                }
                Map userDataColumns = new LinkedHashMap<>();
                userDataColumns.put("id", new ColumnSpec(1, 1, "id", "INTEGER", null, true));
                userDataColumns.put("isLogin", new ColumnSpec(0, 1, "isLogin", "INTEGER", null, true));
                userDataColumns.put("token", new ColumnSpec(0, 1, "token", "TEXT", null, false));
                userDataColumns.put("tokenExpireTime", new ColumnSpec(0, 1, "tokenExpireTime", "INTEGER", null, true));
                userDataColumns.put("mobileNumber", new ColumnSpec(0, 1, "mobileNumber", "TEXT", null, false));
                userDataColumns.put("flowType", new ColumnSpec(0, 1, "flowType", "INTEGER", null, false));
                userDataColumns.put("tokenType", new ColumnSpec(0, 1, "tokenType", "INTEGER", null, false));
                userDataColumns.put("activeUserDeviceCountLimit",
                        new ColumnSpec(0, 1, "activeUserDeviceCountLimit", "INTEGER", null, false));
                userDataColumns.put("keyId", new ColumnSpec(0, 1, "keyId", "TEXT", null, false));
                userDataColumns.put("isTwoFactorAuthEnabled", new ColumnSpec(0, 1, "isTwoFactorAuthEnabled", "INTEGER", null, true));
                userDataColumns.put("isBiometricEnabled", new ColumnSpec(0, 1, "isBiometricEnabled", "INTEGER", null, true));
                userDataColumns.put("idleExpireTime", new ColumnSpec(0, 1, "idleExpireTime", "INTEGER", null, true));
                userDataColumns.put("idleThresholdSeconds", new ColumnSpec(0, 1, "idleThresholdSeconds", "INTEGER", null, true));
                userDataColumns.put("autoLogoutEnabled", new ColumnSpec(0, 1, "autoLogoutEnabled", "INTEGER", null, true));
                userDataColumns.put("autoLogoutTime", new ColumnSpec(0, 1, "autoLogoutTime", "INTEGER", null, true));
                userDataColumns.put("autoLogoutThresholdDays", new ColumnSpec(0, 1, "autoLogoutThresholdDays", "INTEGER", null, true));
                LinkedHashSet userDataForeignKeys = new LinkedHashSet<>();
                LinkedHashSet userDataIndices = new LinkedHashSet<>();
                TableSpec userDataExpected = new TableSpec("user_data_cache", userDataColumns, userDataForeignKeys, userDataIndices);
                TableSpec userDataFound = SchemaReader.readTable("user_data_cache", connection);
                if (!userDataExpected.equals(userDataFound)) {
                    return new SchemaCheckResult(false,
                            TextUtil.concat("user_data_cache(com.evridor.wepod.data.local.database.model.UserData).\n Expected:\n",
                            userDataExpected, "\n Found:\n", userDataFound));
                }
                // Reached only when all four tables match exactly.
                return new SchemaCheckResult(true, null);
            }
        };
    }

    /**
     * Each call builds a new DAO instance. Sharing one instance comes from the LazyValue fields,
     * not from these methods.
     */
    public static UserDataDao_Impl newUserDataDao(WpdDatabase_Impl impl) {
        return _userDataDao$lambda$3(impl);
    }

    public static StoryCacheDao_Impl newStoryCacheDao(WpdDatabase_Impl impl) {
        return _storyCacheDao$lambda$2(impl);
    }

    public static ContactCacheDao_Impl newContactCacheDao(WpdDatabase_Impl impl) {
        return _contactCacheDao$lambda$1(impl);
    }

    private static final ChatThreadCacheDao_Impl _chatThreadCacheDao$lambda$0(WpdDatabase_Impl wpdDatabase_Impl) {
        return new ChatThreadCacheDao_Impl(wpdDatabase_Impl);
    }

    private static final ContactCacheDao_Impl _contactCacheDao$lambda$1(WpdDatabase_Impl wpdDatabase_Impl) {
        return new ContactCacheDao_Impl(wpdDatabase_Impl);
    }

    private static final StoryCacheDao_Impl _storyCacheDao$lambda$2(WpdDatabase_Impl wpdDatabase_Impl) {
        return new StoryCacheDao_Impl(wpdDatabase_Impl);
    }

    private static final UserDataDao_Impl _userDataDao$lambda$3(WpdDatabase_Impl wpdDatabase_Impl) {
        return new UserDataDao_Impl(wpdDatabase_Impl);
    }

    public static ChatThreadCacheDao_Impl newChatThreadCacheDao(WpdDatabase_Impl impl) {
        return _chatThreadCacheDao$lambda$0(impl);
    }

    @Override
    public void clearAllTables() {
        // Covers the same four tables that createAllTables makes.
        super.performClear(false, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public List<SchemaMigration> createAutoMigrations(Map<ClassRef, ? extends AutoMigrationHook> autoMigrationSpecs) {
        // A null map is rejected. No auto migrations exist, so the list is always empty, and any
        // schema change needs a migration supplied elsewhere.
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return new ArrayList<>();
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        // No shadow or view tables, so only the four named tables are watched for changes.
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new ChangeTracker(this, shadowTables, viewTables, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public Set<ClassRef> getRequiredAutoMigrationSpecClasses() {
        // Always empty, matching createAutoMigrations.
        return new LinkedHashSet<>();
    }

    @Override
    public Map<ClassRef, List<ClassRef>> getRequiredTypeConverterClasses() {
        // Keyed by the DAO interface class, and each value comes from that DAO implementation's
        // companion. A new DAO needs its own entry here.
        Map<ClassRef, List<ClassRef>> map = new LinkedHashMap<>();
        map.put(ClassRefs.of(ChatThreadCacheDao.class), ChatThreadCacheDao_Impl.Companion.getRequiredConverters());
        map.put(ClassRefs.of(ContactCacheDao.class), ContactCacheDao_Impl.Companion.getRequiredConverters());
        map.put(ClassRefs.of(StoryCacheDao.class), StoryCacheDao_Impl.Companion.getRequiredConverters());
        map.put(ClassRefs.of(UserDataDao.class), UserDataDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    @Override // com.evridor.wepod.data.local.database.WpdDatabase
    public ChatThreadCacheDao chatThreadCacheDao() {
        // The cast relies on index 0 in the constructor producing a ChatThreadCacheDao; the other
        // accessors likewise rely on indices 1 to 3.
        return (ChatThreadCacheDao) this._chatThreadCacheDao.getValue();
    }

    @Override // com.evridor.wepod.data.local.database.WpdDatabase
    public ContactCacheDao contactCacheDao() {
        return (ContactCacheDao) this._contactCacheDao.getValue();
    }

    @Override // com.evridor.wepod.data.local.database.WpdDatabase
    public StoryCacheDao storyCacheDao() {
        return (StoryCacheDao) this._storyCacheDao.getValue();
    }

    @Override // com.evridor.wepod.data.local.database.WpdDatabase
    public UserDataDao userDataDao() {
        return (UserDataDao) this._userDataDao.getValue();
    }
}
