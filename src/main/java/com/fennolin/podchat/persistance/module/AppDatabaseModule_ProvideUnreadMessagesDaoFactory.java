/*
 * Produces the UnreadMessagesDao that the component exposes directly and also feeds to the
 * unread-messages helper. The private constructor only records the module and a database provider,
 * create() wraps that constructor, and get() resolves the database before delegating to the static
 * provideUnreadMessagesDao.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideUnreadMessagesDaoFactory implements Factory<UnreadMessagesDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private AppDatabaseModule_ProvideUnreadMessagesDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UnreadMessagesDao get() {
    // The database provider is asked again on each call. Whether that yields the same AppDatabase
    // depends on the provider passed to create(), not on this class.
    return provideUnreadMessagesDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUnreadMessagesDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideUnreadMessagesDaoFactory(module, appDatabaseProvider);
  }

  public static UnreadMessagesDao provideUnreadMessagesDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // A null from the module's method is rejected with NullPointerException, so callers of get()
    // never receive null.
    UnreadMessagesDao dao = instance.provideUnreadMessagesDao(appDatabase);
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
