package app.fetch;

import android.content.Context;

import androidx.room.Room;

import com.evridor.core.data.local.database.WpdDatabase;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Singleton;

/**
 * The Room database and its DAOs, as the provider factories (FileDaoFactory, ContactDaoFactory,
 * CacheDaoFactory, MessageDaoFactory) call them. The V2 use cases that the current view models take
 * (LogoutUseCase, GetUserDataUseCase ...) read the same tables through the older version's
 * database class, which gets a file of its own.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    DatabaseModule() {
    }

    @Provides
    @Singleton
    public final WpdDatabase createDatabase(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, WpdDatabase.class, "wpd_database").build();
    }

    @Provides
    public final UserDataDao createUserDataDao(WpdDatabase database) {
        return database.userDataDao();
    }

    @Provides
    public final ContactCacheDao createContactCacheDao(WpdDatabase database) {
        return database.contactDao();
    }

    @Provides
    public final StoryCacheDao createStoryCacheDao(WpdDatabase database) {
        return database.storyDao();
    }

    @Provides
    public final LocalChatStore createLocalChatStore(WpdDatabase database) {
        return database.chatThreadDao();
    }

    @Provides
    @Singleton
    public final com.evridor.wepod.data.local.database.WpdDatabase createV2Database(@ApplicationContext Context context) {
        return Room.databaseBuilder(context, com.evridor.wepod.data.local.database.WpdDatabase.class, "wpd_database_v2").build();
    }

    @Provides
    public final com.evridor.wepod.data.local.database.dao.UserDataDao createV2UserDataDao(com.evridor.wepod.data.local.database.WpdDatabase database) {
        return database.userDataDao();
    }

    @Provides
    public final com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao createV2ChatThreadCacheDao(com.evridor.wepod.data.local.database.WpdDatabase database) {
        return database.chatThreadCacheDao();
    }
}
