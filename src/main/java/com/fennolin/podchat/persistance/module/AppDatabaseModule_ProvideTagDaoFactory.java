/*
 * Hands a TagDao to Dagger by asking AppDatabaseModule to build one from an AppDatabase. The
 * constructor is private, so create() is the only way to get a factory, and get() routes through
 * the static provideTagDao.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.dao.TagDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_ProvideTagDaoFactory implements Factory<TagDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private AppDatabaseModule_ProvideTagDaoFactory(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TagDao get() {
    // The database is fetched from the provider on every get(), then passed with the stored module
    // to the static method. That method throws NullPointerException if the module returns null
    // instead of letting a null DAO escape.
    return provideTagDao(module, appDatabaseProvider.get());
  }

  public static AppDatabaseModule_ProvideTagDaoFactory create(AppDatabaseModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new AppDatabaseModule_ProvideTagDaoFactory(module, appDatabaseProvider);
  }

  public static TagDao provideTagDao(AppDatabaseModule instance,
      AppDatabase appDatabase) {
    TagDao dao = instance.provideTagDao(appDatabase);
    if (dao == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return dao;
  }
}
