/*
 * Builds a ReactionMessagesDbHelper by handing a ReactionDao and a ThreadDao to the module's
 * unreadReactionMessagesDbHelper. Unlike the DAO factories it depends on two providers and no
 * database provider, so the DAOs must already be obtainable when get() runs. The component passes
 * in the same thread DAO provider it gives to the message database helper.
 */
package com.fennolin.podchat.persistance.module;

import com.fennolin.podchat.persistance.ReactionMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_UnreadReactionMessagesDbHelperFactory implements Factory<ReactionMessagesDbHelper> {
  private final AppDatabaseModule module;

  private final Provider<ReactionDao> reactionDaoProvider;

  private final Provider<ThreadDao> threadDaoProvider;

  private AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(AppDatabaseModule module,
      Provider<ReactionDao> reactionDaoProvider, Provider<ThreadDao> threadDaoProvider) {
    this.module = module;
    this.reactionDaoProvider = reactionDaoProvider;
    this.threadDaoProvider = threadDaoProvider;
  }

  @Override
  public ReactionMessagesDbHelper get() {
    // Java evaluates the arguments left to right, so the ReactionDao provider is asked before the
    // ThreadDao provider. Both are resolved again on every get() before the module builds the
    // helper.
    return unreadReactionMessagesDbHelper(module, reactionDaoProvider.get(), threadDaoProvider.get());
  }

  public static AppDatabaseModule_UnreadReactionMessagesDbHelperFactory create(
      AppDatabaseModule module, Provider<ReactionDao> reactionDaoProvider,
      Provider<ThreadDao> threadDaoProvider) {
    return new AppDatabaseModule_UnreadReactionMessagesDbHelperFactory(module, reactionDaoProvider, threadDaoProvider);
  }

  public static ReactionMessagesDbHelper unreadReactionMessagesDbHelper(AppDatabaseModule instance,
      ReactionDao reactionDao, ThreadDao threadDao) {
    // Despite the "unread" in the method name, the result is a ReactionMessagesDbHelper. A null
    // from the module throws NullPointerException rather than being returned.
    ReactionMessagesDbHelper helper = instance.unreadReactionMessagesDbHelper(reactionDao, threadDao);
    if (helper == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return helper;
  }
}
