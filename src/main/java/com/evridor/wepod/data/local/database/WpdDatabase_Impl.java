/*
 * Room's implementation of WpdDatabase for schema version 35, with four cache tables:
 * chat_thread_cache, contact_cache, story_cache and user_data_cache. The anonymous
 * RoomOpenDelegate creates and drops those tables. When the database opens, it checks each table
 * against an expected TableInfo and stops at the first mismatch. The DAOs are built lazily, one
 * per database instance. The invalidation tracker, clearAllTables, dropAllTables, createAllTables
 * and the validation all name the same four tables, so adding or renaming a table means editing
 * every one of those places together.
 */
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

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Declares no auto migrations, views or shadow tables, so every schema detail lives in the open
 * delegate below.
 */
public final class WpdDatabase_Impl extends WpdDatabase {
    public static final int $stable = 8;
    /**
     * One Lazy per DAO, each resolving to a DAO built against this database on first access.
     */
    private final Lazy _chatThreadCacheDao;
    private final Lazy _contactCacheDao;
    private final Lazy _storyCacheDao;
    private final Lazy _userDataDao;

    /**
     * Each DAO sits behind its own Lazy, and the accessors at the bottom unwrap it with
     * getValue.
     */
    public WpdDatabase_Impl() {
        // The lambdas capture this, so each DAO is bound to the instance being constructed, and
        // nothing is built until getValue is first called.
        this._chatThreadCacheDao = LazyKt.lazy(() -> _chatThreadCacheDao$lambda$0(this));
        this._contactCacheDao = LazyKt.lazy(() -> _contactCacheDao$lambda$1(this));
        this._storyCacheDao = LazyKt.lazy(() -> _storyCacheDao$lambda$2(this));
        this._userDataDao = LazyKt.lazy(() -> _userDataDao$lambda$3(this));
    }

    @Override
    public RoomOpenDelegate createOpenDelegate() {
        // The second argument is the same identity hash that createAllTables writes into
        // room_master_table. Keep the two strings identical.
        return new RoomOpenDelegate(35, "cbcc9ba716eb210f66fdd9c6bed91f96", "d0b43aaf1764ac1c757e46542f76b048") {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Every column declared NOT NULL here must carry true as the notNull (third) Column
                // argument in onValidateSchema, and every nullable one false. For example,
                // pinOrder has no NOT NULL and is false there. If the two drift apart, validation
                // fails.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `chat_thread_cache` (`id` INTEGER NOT NULL, `time` INTEGER NOT NULL, `pin` INTEGER NOT NULL, `pinOrder` INTEGER, `unreadCount` INTEGER NOT NULL, `lastSeenMessageId` INTEGER NOT NULL, `lastMessageId` INTEGER, `lastMessageJson` TEXT NOT NULL, `threadJson` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // IF NOT EXISTS turns each statement into a no-op for a table that is already
                // present, so an existing table with an older shape is kept and only
                // onValidateSchema notices the difference.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `contact_cache` (`id` INTEGER NOT NULL, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, `textKey` TEXT, `blocked` INTEGER NOT NULL, `cellphoneNumber` TEXT, `profileImage` TEXT, `isPodUser` INTEGER NOT NULL, `name` TEXT, `fullName` TEXT, `coreUserId` INTEGER, `username` TEXT, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `story_cache` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `bannerHashIcon` TEXT, `hashIcon` TEXT, `startTime` TEXT, `expiryTime` TEXT, `style` TEXT, `buttons` TEXT, `seen` INTEGER NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS `user_data_cache` (`id` INTEGER NOT NULL, `isLogin` INTEGER NOT NULL, `token` TEXT, `tokenExpireTime` INTEGER NOT NULL, `mobileNumber` TEXT, `flowType` INTEGER, `tokenType` INTEGER, `activeUserDeviceCountLimit` INTEGER, `keyId` TEXT, `isTwoFactorAuthEnabled` INTEGER NOT NULL, `isBiometricEnabled` INTEGER NOT NULL, `idleExpireTime` INTEGER NOT NULL, `idleThresholdSeconds` INTEGER NOT NULL, `autoLogoutEnabled` INTEGER NOT NULL, `autoLogoutTime` INTEGER NOT NULL, `autoLogoutThresholdDays` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // room_master_table is not a cache table: dropAllTables, clearAllTables and the
                // invalidation tracker all leave it out.
                SQLite.execSQL(connection,
                        "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps a single row, so running this again
                // overwrites the stored hash instead of adding a second row.
                SQLite.execSQL(connection,
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cbcc9ba716eb210f66fdd9c6bed91f96')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Only the four cache tables are dropped, and since none of them declares foreign
                // keys the drop order does not matter.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chat_thread_cache`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `contact_cache`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `story_cache`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `user_data_cache`");
            }

            // No extra work after creation, because the whole schema comes from createAllTables.
            @Override
            public void onCreate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Hooks the invalidation tracker to this connection so that writes to the four
                // tracked tables reach their observers.
                WpdDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            // No post-migration step; the migrated tables still go through onValidateSchema.
            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Drops the FTS sync triggers that Room manages before a migration changes any
                // tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Intrinsics.checkNotNullParameter(connection, "connection");
                // Each map is keyed by column name, and each Column holds the name, SQL type,
                // notNull flag, primary key position, a null default value and a trailing 1 that
                // every entry shares. The type must match the CREATE statement exactly; for
                // example, lastMessageJson is TEXT in both places.
                Map chatThreadColumns = new LinkedHashMap<>();
                // The primary key position (fourth argument) is 1 only for id. Every other column
                // has 0.
                chatThreadColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Of the ten columns in chat_thread_cache, only pinOrder and lastMessageId are
                // nullable, and lastMessageJson and threadJson are TEXT NOT NULL.
                chatThreadColumns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                chatThreadColumns.put("pin", new TableInfo.Column("pin", "INTEGER", true, 0, null, 1));
                chatThreadColumns.put("pinOrder", new TableInfo.Column("pinOrder", "INTEGER", false, 0, null, 1));
                chatThreadColumns.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
                chatThreadColumns.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", true, 0, null, 1));
                chatThreadColumns.put("lastMessageId", new TableInfo.Column("lastMessageId", "INTEGER", false, 0, null, 1));
                chatThreadColumns.put("lastMessageJson", new TableInfo.Column("lastMessageJson", "TEXT", true, 0, null, 1));
                chatThreadColumns.put("threadJson", new TableInfo.Column("threadJson", "TEXT", true, 0, null, 1));
                chatThreadColumns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                // The empty sets mean the table is expected to have no foreign keys and no
                // indices, so adding either in SQL requires adding it here too.
                LinkedHashSet chatThreadForeignKeys = new LinkedHashSet<>();
                LinkedHashSet chatThreadIndices = new LinkedHashSet<>();
                TableInfo chatThreadExpected = new TableInfo("chat_thread_cache", chatThreadColumns, chatThreadForeignKeys, chatThreadIndices);
                // TableInfo.read builds the same structure from the live database, so equals
                // compares the real table with the expected one.
                TableInfo chatThreadFound = TableInfo.read(connection, "chat_thread_cache");
                // Example: if the live pinOrder column were declared NOT NULL, its found Column
                // would carry true where the expected one has false, equals would fail, and the
                // failure result below would be returned.
                if (!chatThreadExpected.equals(chatThreadFound)) {
                    // Validation stops at the first mismatched table, so tables checked later are
                    // not reported in the same message. The message names the entity class and
                    // prints both the expected and the found dumps.
                    return new RoomOpenDelegate.ValidationResult(false,
                            "chat_thread_cache(com.evridor.wepod.data.local.database.model.ChatThreadCache).\n Expected:\n"
                            + chatThreadExpected + "\n Found:\n" + chatThreadFound);
                }
                // In contact_cache only id, blocked, isPodUser and created are NOT NULL, and the
                // other ten columns accept null.
                Map contactColumns = new LinkedHashMap<>();
                contactColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                contactColumns.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
                contactColumns.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                contactColumns.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                contactColumns.put("textKey", new TableInfo.Column("textKey", "TEXT", false, 0, null, 1));
                contactColumns.put("blocked", new TableInfo.Column("blocked", "INTEGER", true, 0, null, 1));
                contactColumns.put("cellphoneNumber", new TableInfo.Column("cellphoneNumber", "TEXT", false, 0, null, 1));
                contactColumns.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
                contactColumns.put("isPodUser", new TableInfo.Column("isPodUser", "INTEGER", true, 0, null, 1));
                contactColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                contactColumns.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
                contactColumns.put("coreUserId", new TableInfo.Column("coreUserId", "INTEGER", false, 0, null, 1));
                contactColumns.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
                contactColumns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                LinkedHashSet contactForeignKeys = new LinkedHashSet<>();
                LinkedHashSet contactIndices = new LinkedHashSet<>();
                TableInfo contactExpected = new TableInfo("contact_cache", contactColumns, contactForeignKeys, contactIndices);
                TableInfo contactFound = TableInfo.read(connection, "contact_cache");
                if (!contactExpected.equals(contactFound)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "contact_cache(com.evridor.wepod.data.local.database.model.ContactCache).\n Expected:\n"
                            + contactExpected + "\n Found:\n" + contactFound);
                }
                // story_cache keeps startTime and expiryTime as TEXT rather than INTEGER, and id,
                // seen and created are its only NOT NULL columns.
                Map storyColumns = new LinkedHashMap<>();
                storyColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                storyColumns.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                storyColumns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                storyColumns.put("bannerHashIcon", new TableInfo.Column("bannerHashIcon", "TEXT", false, 0, null, 1));
                storyColumns.put("hashIcon", new TableInfo.Column("hashIcon", "TEXT", false, 0, null, 1));
                storyColumns.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, 1));
                storyColumns.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", false, 0, null, 1));
                storyColumns.put("style", new TableInfo.Column("style", "TEXT", false, 0, null, 1));
                storyColumns.put("buttons", new TableInfo.Column("buttons", "TEXT", false, 0, null, 1));
                storyColumns.put("seen", new TableInfo.Column("seen", "INTEGER", true, 0, null, 1));
                storyColumns.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
                LinkedHashSet storyForeignKeys = new LinkedHashSet<>();
                LinkedHashSet storyIndices = new LinkedHashSet<>();
                TableInfo storyExpected = new TableInfo("story_cache", storyColumns, storyForeignKeys, storyIndices);
                TableInfo storyFound = TableInfo.read(connection, "story_cache");
                if (!storyExpected.equals(storyFound)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "story_cache(com.evridor.wepod.data.local.database.model.StoryCache).\n Expected:\n"
                            + storyExpected + "\n Found:\n" + storyFound);
                }
                // In user_data_cache six columns are nullable (token, mobileNumber, flowType,
                // tokenType, activeUserDeviceCountLimit and keyId), and the other ten are NOT
                // NULL.
                Map userDataColumns = new LinkedHashMap<>();
                userDataColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                userDataColumns.put("isLogin", new TableInfo.Column("isLogin", "INTEGER", true, 0, null, 1));
                userDataColumns.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, 1));
                userDataColumns.put("tokenExpireTime", new TableInfo.Column("tokenExpireTime", "INTEGER", true, 0, null, 1));
                userDataColumns.put("mobileNumber", new TableInfo.Column("mobileNumber", "TEXT", false, 0, null, 1));
                userDataColumns.put("flowType", new TableInfo.Column("flowType", "INTEGER", false, 0, null, 1));
                userDataColumns.put("tokenType", new TableInfo.Column("tokenType", "INTEGER", false, 0, null, 1));
                userDataColumns.put("activeUserDeviceCountLimit",
                        new TableInfo.Column("activeUserDeviceCountLimit", "INTEGER", false, 0, null, 1));
                userDataColumns.put("keyId", new TableInfo.Column("keyId", "TEXT", false, 0, null, 1));
                userDataColumns.put("isTwoFactorAuthEnabled", new TableInfo.Column("isTwoFactorAuthEnabled", "INTEGER", true, 0, null, 1));
                userDataColumns.put("isBiometricEnabled", new TableInfo.Column("isBiometricEnabled", "INTEGER", true, 0, null, 1));
                userDataColumns.put("idleExpireTime", new TableInfo.Column("idleExpireTime", "INTEGER", true, 0, null, 1));
                userDataColumns.put("idleThresholdSeconds", new TableInfo.Column("idleThresholdSeconds", "INTEGER", true, 0, null, 1));
                userDataColumns.put("autoLogoutEnabled", new TableInfo.Column("autoLogoutEnabled", "INTEGER", true, 0, null, 1));
                userDataColumns.put("autoLogoutTime", new TableInfo.Column("autoLogoutTime", "INTEGER", true, 0, null, 1));
                userDataColumns.put("autoLogoutThresholdDays", new TableInfo.Column("autoLogoutThresholdDays", "INTEGER", true, 0, null, 1));
                LinkedHashSet userDataForeignKeys = new LinkedHashSet<>();
                LinkedHashSet userDataIndices = new LinkedHashSet<>();
                TableInfo userDataExpected = new TableInfo("user_data_cache", userDataColumns, userDataForeignKeys, userDataIndices);
                TableInfo userDataFound = TableInfo.read(connection, "user_data_cache");
                if (!userDataExpected.equals(userDataFound)) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            "user_data_cache(com.evridor.wepod.data.local.database.model.UserData).\n Expected:\n"
                            + userDataExpected + "\n Found:\n" + userDataFound);
                }
                // Reached only when all four tables match their expected definitions.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    /**
     * Each call builds a new DAO instance. Sharing one instance comes from the Lazy fields,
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

    /**
     * Each of these factories makes a fresh DAO bound to the given database. The Lazy fields call
     * them once, and the static new* methods call them on every call.
     */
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
        // Removes the rows of the four cache tables. false agrees with the empty foreign key sets,
        // and because room_master_table is not listed, the stored identity hash survives.
        super.performClear(false, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        // Returns a new empty list on each call, which agrees with the empty set from
        // getRequiredAutoMigrationSpecClasses.
        return new ArrayList<>();
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // No shadow tables or views; the tracker watches exactly the four cache tables, which is
        // the same list clearAllTables uses.
        return new InvalidationTracker(this, shadowTables, viewTables, "chat_thread_cache", "contact_cache", "story_cache", "user_data_cache");
    }

    @Override
    public Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Empty, matching the absence of auto migrations in createAutoMigrations.
        return new LinkedHashSet<>();
    }

    @Override
    public Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Keys are the DAO interfaces, and the values are whatever converter list each generated
        // DAO reports. LinkedHashMap keeps the insertion order.
        Map<KClass<?>, List<KClass<?>>> map = new LinkedHashMap<>();
        map.put(Reflection.getOrCreateKotlinClass(ChatThreadCacheDao.class), ChatThreadCacheDao_Impl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(ContactCacheDao.class), ContactCacheDao_Impl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(StoryCacheDao.class), StoryCacheDao_Impl.Companion.getRequiredConverters());
        map.put(Reflection.getOrCreateKotlinClass(UserDataDao.class), UserDataDao_Impl.Companion.getRequiredConverters());
        return map;
    }

    @Override // com.evridor.wepod.data.local.database.WpdDatabase
    public ChatThreadCacheDao chatThreadCacheDao() {
        // getValue builds the DAO on the first call and returns that same instance afterwards.
        // Kotlin's default lazy is synchronized, so concurrent first calls still share one DAO.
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
