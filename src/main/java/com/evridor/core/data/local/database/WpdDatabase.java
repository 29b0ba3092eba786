/*
 * Declares an abstract Room database exposing four DAO accessors; WpdDatabase_Impl supplies the
 * schema and builds each DAO on first use.
 */
package com.evridor.core.data.local.database;

import app.fetch.ContactCacheDao;
import app.fetch.LocalChatStore;
import app.fetch.StoryCacheDao;
import app.fetch.UserDataDao;
import androidx.room.RoomDatabase;

public abstract class WpdDatabase extends RoomDatabase {
    public abstract LocalChatStore chatThreadDao();
    public abstract ContactCacheDao contactDao();
    public abstract StoryCacheDao storyDao();
    public abstract UserDataDao userDataDao();

}
