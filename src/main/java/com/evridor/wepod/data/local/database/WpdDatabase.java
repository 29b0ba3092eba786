package com.evridor.wepod.data.local.database;

import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao;
import com.evridor.wepod.data.local.database.dao.ContactCacheDao;
import com.evridor.wepod.data.local.database.dao.StoryCacheDao;
import com.evridor.wepod.data.local.database.dao.UserDataDao;

import androidx.room.RoomDatabase;

/**
 * Exposes one DAO for each of the four cache tables. WpdDatabase_Impl supplies them through its
 * Lazy fields.
 */
public abstract class WpdDatabase extends RoomDatabase {
    public static final int $stable = 8;

    public abstract ChatThreadCacheDao chatThreadCacheDao();

    public abstract ContactCacheDao contactCacheDao();

    public abstract StoryCacheDao storyCacheDao();

    public abstract UserDataDao userDataDao();
}
