/*
 * Abstract Room database declaring three DAO accessors; its subclass WpdDatabase_Impl builds the
 * tables and returns one cached instance per accessor.
 */
package com.evridor.wepod.database;

import androidx.room.RoomDatabase;

import dao.ChatMessageCacheDao;
import dao.ChatMessageDao;
import dao.ChatThreadCacheDao;

/**
 * Main database description.
 */
public abstract class WpdDatabase extends RoomDatabase {
    public abstract ChatThreadCacheDao getContactDao();

    public abstract ChatMessageCacheDao getChatThreadDao();

    public abstract ChatMessageDao getChatMessageDao();
}
