package com.evridor.core.data.local.database;

import app.fetch.ContactCacheDao;
import app.fetch.LocalChatStore;
import app.fetch.StoryCacheDao;
import app.fetch.UserDataDao;
import app.fetch.hsa;

/**
 * Declares one DAO accessor per cache table. WpdDatabase_Impl supplies the instances.
 */
public abstract class WpdDatabase extends hsa {
    public abstract LocalChatStore chatThreadDao();
    public abstract ContactCacheDao contactDao();
    public abstract StoryCacheDao storyDao();
    public abstract UserDataDao userDataDao();

}
