/*
 * Assembles the MessageComponent object graph for chat persistence with Dagger. Builder collects
 * an AppModule and an AppDatabaseModule, and build() passes both to MessageComponentImpl, whose
 * initialize() wraps each factory in DoubleCheck.l and stores the result in a provider field. The
 * database provider feeds every DAO provider, the DAO providers and the context provider feed the
 * four helper providers, and the public accessors and inject(Chat) read only from those fields.
 */
package com.fennolin.podchat.persistance.module;

import android.content.Context;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.ChatCore_MembersInjector;
import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.PhoneContactDbHelper;
import com.fennolin.podchat.persistance.ReactionMessagesDbHelper;
import com.fennolin.podchat.persistance.UnreadMessagesDbHelper;
import com.fennolin.podchat.persistance.dao.AssistantDao;
import com.fennolin.podchat.persistance.dao.CallDao;
import com.fennolin.podchat.persistance.dao.FileDao;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.ReactionDao;
import com.fennolin.podchat.persistance.dao.TagDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.fennolin.podchat.persistance.dao.UnreadMessagesDao;
import com.fennolin.podchat.persistance.dao.UserDao;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DaggerMessageComponent {
  private DaggerMessageComponent() {
  }

  /**
   * Each call returns a fresh Builder with both modules unset. build() hands whatever was set,
   * possibly null, to Preconditions.L.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppModule appModule;

    private AppDatabaseModule appDatabaseModule;

    private Builder() {
    }

    /**
     * Returns this so the two setters can be chained. Calling it twice keeps only the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    public Builder appDatabaseModule(AppDatabaseModule appDatabaseModule) {
      this.appDatabaseModule = appDatabaseModule;
      return this;
    }

    /**
     * Both modules go to Preconditions.L before wiring. Each call creates a new component with its own
     * providers, so two builds share only the module objects.
     */
    public MessageComponent build() {
      Preconditions.L(appModule, AppModule.class);
      Preconditions.L(appDatabaseModule, AppDatabaseModule.class);
      return new MessageComponentImpl(appModule, appDatabaseModule);
    }
  }

  /**
   * Holds one provider field per binding. The fields are non-final because they are assigned in
   * initialize() rather than in the constructor.
   */
  static final class MessageComponentImpl implements MessageComponent {
    private final MessageComponentImpl messageComponentImpl = this;

    Provider<PhoneContactDao> phoneContactDaoProvider;

    Provider<AppDatabase> provideAppDatabaseProvider;

    Provider<ThreadDao> provideThreadDaoProvider;

    Provider<MessageDao> provideMessageDaoProvider;

    Provider<MessageQueueDao> messageQueueDaoProvider;

    Provider<AssistantDao> provideAssistantDaoProvider;

    Provider<CallDao> provideCallDaoProvider;

    Provider<UserDao> provideUserDaoProvider;

    Provider<FileDao> provideFileDaoProvider;

    Provider<TagDao> provideTagDaoProvider;

    Provider<MutualGroupDao> provideMutualGroupDaoProvider;

    Provider<Context> provideContextProvider;

    Provider<MessageDatabaseHelper> messageDatabaseHelperProvider;

    Provider<ReactionDao> provideReactionDaoProvider;

    Provider<ReactionMessagesDbHelper> unreadReactionMessagesDbHelperProvider;

    Provider<PhoneContactDbHelper> phoneContactDbHelperProvider;

    Provider<UnreadMessagesDao> provideUnreadMessagesDaoProvider;

    Provider<UnreadMessagesDbHelper> unreadMessagesDbHelperProvider;

    MessageComponentImpl(AppModule appModuleParam, AppDatabaseModule appDatabaseModuleParam) {

      initialize(appModuleParam, appDatabaseModuleParam);

    }

    /**
     * The assignment order matters. Each factory's create() copies the current value of the
     * provider fields it is given, so a field read before its own assignment would be captured as
     * null. For that reason the database provider comes first and every helper comes after the
     * providers it takes.
     */
    private void initialize(final AppModule appModuleParam, final AppDatabaseModule appDatabaseModuleParam) {
      // Every DAO provider below receives this field's value, so it must be assigned before them.
      this.provideAppDatabaseProvider = DoubleCheck.l(AppDatabaseModule_ProvideAppDatabaseFactory.create(appDatabaseModuleParam));
      this.phoneContactDaoProvider = DoubleCheck.l(AppDatabaseModule_PhoneContactDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideThreadDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideThreadDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideMessageDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideMessageDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.messageQueueDaoProvider = DoubleCheck.l(AppDatabaseModule_MessageQueueDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideAssistantDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideAssistantDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideCallDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideCallDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideUserDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideUserDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideFileDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideFileDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideTagDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideTagDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      this.provideMutualGroupDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideMutualGroupDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      // This is the only binding taken from AppModule. It is placed before the message database
      // helper, which is the one consumer that needs the Context.
      this.provideContextProvider = DoubleCheck.l(AppModule_ProvideContextFactory.create(appModuleParam));
      // Takes twelve providers plus the module: ten DAO providers, the context provider and the
      // database provider itself. All of them are assigned above, so none is captured as null.
      this.messageDatabaseHelperProvider = DoubleCheck.l(AppDatabaseModule_MessageDatabaseHelperFactory.create(appDatabaseModuleParam, phoneContactDaoProvider, provideThreadDaoProvider, provideMessageDaoProvider, messageQueueDaoProvider, provideAssistantDaoProvider, provideCallDaoProvider, provideUserDaoProvider, provideFileDaoProvider, provideTagDaoProvider, provideMutualGroupDaoProvider, provideContextProvider, provideAppDatabaseProvider));
      this.provideReactionDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideReactionDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      // Reuses provideThreadDaoProvider, so this helper and the message database helper draw
      // thread DAOs from the same provider object. The reaction DAO provider is assigned just
      // above for the same ordering reason.
      this.unreadReactionMessagesDbHelperProvider = DoubleCheck.l(AppDatabaseModule_UnreadReactionMessagesDbHelperFactory.create(appDatabaseModuleParam, provideReactionDaoProvider, provideThreadDaoProvider));
      // Depends only on phoneContactDaoProvider from the first group, not on the database provider
      // directly.
      this.phoneContactDbHelperProvider = DoubleCheck.l(AppDatabaseModule_PhoneContactDbHelperFactory.create(appDatabaseModuleParam, phoneContactDaoProvider));
      this.provideUnreadMessagesDaoProvider = DoubleCheck.l(AppDatabaseModule_ProvideUnreadMessagesDaoFactory.create(appDatabaseModuleParam, provideAppDatabaseProvider));
      // The unread DAO provider must be assigned first, since this factory copies it at creation.
      this.unreadMessagesDbHelperProvider = DoubleCheck.l(AppDatabaseModule_UnreadMessagesDbHelperFactory.create(appDatabaseModuleParam, provideUnreadMessagesDaoProvider));
    }

    @Override
    public void inject(Chat chat) {
      // The Chat returned by injectChat is discarded, because the caller already holds the
      // instance it passed in.
      injectChat(chat);
    }

    @Override
    public MessageDao messageDao() {
      // Like every accessor below, this only calls get() on a field set in initialize(). The
      // object comes from the same wrapped provider that the helpers were wired with.
      return provideMessageDaoProvider.get();
    }

    /**
     * The method name is capitalized as MessageQueueDao and its return type is fully qualified,
     * exactly as the overridden signature requires.
     */
    @Override
    public com.fennolin.podchat.persistance.dao.MessageQueueDao MessageQueueDao() {
      return messageQueueDaoProvider.get();
    }

    @Override
    public AppDatabase appDatabase() {
      return provideAppDatabaseProvider.get();
    }

    @Override
    public MessageDatabaseHelper messageDatabaseHelper() {
      return messageDatabaseHelperProvider.get();
    }

    @Override
    public PhoneContactDbHelper PhoneContactDbHelper() {
      return phoneContactDbHelperProvider.get();
    }

    @Override
    public UnreadMessagesDao unreadMessageDao() {
      return provideUnreadMessagesDaoProvider.get();
    }

    @Override
    public UnreadMessagesDbHelper unreadMessageDBHelper() {
      return unreadMessagesDbHelperProvider.get();
    }

    @Override
    public ThreadDao threadDao() {
      return provideThreadDaoProvider.get();
    }

    @Override
    public AssistantDao assistantDao() {
      return provideAssistantDaoProvider.get();
    }

    @Override
    public CallDao callDao() {
      return provideCallDaoProvider.get();
    }

    @Override
    public FileDao fileDao() {
      return provideFileDaoProvider.get();
    }

    @Override
    public MutualGroupDao mutualGroupDao() {
      return provideMutualGroupDaoProvider.get();
    }

    @Override
    public Context context() {
      // The Context comes from AppModule and not from the database module.
      return provideContextProvider.get();
    }

    /**
     * Each provider's get() runs just before its own inject call. If the third helper's provider
     * throws, the first two helpers have already been set on the Chat.
     */
    private Chat injectChat(Chat instance) {
      ChatCore_MembersInjector.injectMessageDatabaseHelper(instance, messageDatabaseHelperProvider.get());
      ChatCore_MembersInjector.injectReactionMessagesDbHelper(instance, unreadReactionMessagesDbHelperProvider.get());
      ChatCore_MembersInjector.injectPhoneContactDbHelper(instance, phoneContactDbHelperProvider.get());
      ChatCore_MembersInjector.injectUnreadMessagesDbHelper(instance, unreadMessagesDbHelperProvider.get());
      return instance;
    }
  }
}
