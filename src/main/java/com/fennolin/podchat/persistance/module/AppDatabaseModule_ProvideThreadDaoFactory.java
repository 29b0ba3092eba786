/*
 * Supplies a ThreadDao from AppDatabaseModule, given an AppDatabase, in the same shape as the
 * other DAO factories here. create() stores the module and the database provider, and get()
 * resolves the database and delegates to the static provideThreadDao.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.ThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideThreadDaoFactory implements Factory<ThreadDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private AppDatabaseModule_ProvideThreadDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ThreadDao get() {
    return provideThreadDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideThreadDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideThreadDaoFactory(module, appDatabaseProvider);
  }

  public static ThreadDao provideThreadDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    // This can be called without a factory instance. A null from the module turns into a
    // NullPointerException here, so the thread DAO never reaches its consumers in the component,
    // which include the message and reaction helpers, as null.
    ThreadDao dao = instance.provideThreadDao(appDatabase);
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
