package com.fennolin.podchat.persistance.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

abstract class QueueDb extends RoomDatabase {
}

/** Test database holding the SendingQueueCache and CachePinThread tables, made with AppDatabase_Impl's CREATE TABLE. */
public class QueueDb_Impl extends QueueDb {

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `SendingQueueCache` (`QueueId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asyncContent` TEXT, `threadId` INTEGER NOT NULL, `userGroupHash` TEXT, `uniqueId` TEXT, `messageType` INTEGER NOT NULL, `id` INTEGER NOT NULL, `previousId` INTEGER NOT NULL, `message` TEXT, `metadata` TEXT, `systemMetadata` TEXT, `typeCode` TEXT, `typeCodeOwnerId` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CachePinThread` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL)");
            }
            @Override public void dropAllTables(SupportSQLiteDatabase db) { }
            @Override public void onCreate(SupportSQLiteDatabase db) { }
            @Override public void onOpen(SupportSQLiteDatabase db) { }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, "q", "q")).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "SendingQueueCache", "CachePinThread");
    }

    @Override
    public void clearAllTables() {
    }
}
