/*
 * Supplies a UserDao by passing an AppDatabase to AppDatabaseModule. The flow is the same as the
 * sibling factories: create() builds the factory around a database provider, and get() resolves
 * that provider and delegates to the static provideUserDao.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.UserDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private AppDatabaseModule_ProvideUserDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideUserDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideUserDaoFactory(module, appDatabaseProvider);
  }

  public static UserDao provideUserDao(AppDatabaseModule instance, AppDatabase appDatabase) {
    // The static form lets callers pass a database they already hold. The module's result is
    // returned unchanged unless it is null, which throws NullPointerException with the @Provides
    // message.
    UserDao dao = instance.provideUserDao(appDatabase);
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
