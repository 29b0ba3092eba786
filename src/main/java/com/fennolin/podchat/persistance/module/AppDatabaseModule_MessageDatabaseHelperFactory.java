/*
 * Supplies a MessageDatabaseHelper through Dagger's Factory interface by gathering twelve
 * dependencies from stored providers and handing them to AppDatabaseModule.messageDatabaseHelper.
 * The static create method builds the factory once from the module and the providers. Each get
 * call then asks every provider for a value, in parameter-list order, and passes them all to the
 * static messageDatabaseHelper method. That method calls the module and turns a null result into a
 * NullPointerException, so get never hands out null.
 */
package com.fennolin.podchat.persistance.module;

import android.content.Context;

import com.fennolin.podchat.persistance.AppDatabase;
import com.fennolin.podchat.persistance.MessageDatabaseHelper;
import com.fennolin.podchat.persistance.dao.AssistantDao;
import com.fennolin.podchat.persistance.dao.CallDao;
import com.fennolin.podchat.persistance.dao.FileDao;
import com.fennolin.podchat.persistance.dao.MessageDao;
import com.fennolin.podchat.persistance.dao.MessageQueueDao;
import com.fennolin.podchat.persistance.dao.MutualGroupDao;
import com.fennolin.podchat.persistance.dao.PhoneContactDao;
import com.fennolin.podchat.persistance.dao.TagDao;
import com.fennolin.podchat.persistance.dao.ThreadDao;
import com.fennolin.podchat.persistance.dao.UserDao;

import dagger.internal.Provider;
import dagger.internal.Factory;

public final class AppDatabaseModule_MessageDatabaseHelperFactory implements Factory<MessageDatabaseHelper> {
    /**
     * Module instance whose messageDatabaseHelper method builds the helper; kept for the factory's
     * lifetime and used on every get.
     */
    private final AppDatabaseModule module;

    /**
     * Every provider field below is queried again on each get. Whether the helper receives shared
     * or fresh DAOs therefore depends on what each provider returns, not on this factory.
     */
    private final Provider<PhoneContactDao> phoneContactDaoProvider;

    private final Provider<ThreadDao> threadDaoProvider;

    private final Provider<MessageDao> messageDaoProvider;

    private final Provider<MessageQueueDao> messageQueueDaoProvider;

    private final Provider<AssistantDao> assistantDaoProvider;

    private final Provider<CallDao> callDaoProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<FileDao> fileDaoProvider;

    private final Provider<TagDao> tagDaoProvider;

    private final Provider<MutualGroupDao> mutualGroupDaoProvider;

    private final Provider<Context> contextProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    /**
     * Private, so instances come only through create. It only stores references and calls no
     * provider, so no dependency is resolved until get runs.
     */
    private AppDatabaseModule_MessageDatabaseHelperFactory(AppDatabaseModule module, Provider<PhoneContactDao> phoneContactDaoProvider, Provider<ThreadDao> threadDaoProvider, Provider<MessageDao> messageDaoProvider, Provider<MessageQueueDao> messageQueueDaoProvider, Provider<AssistantDao> assistantDaoProvider, Provider<CallDao> callDaoProvider, Provider<UserDao> userDaoProvider, Provider<FileDao> fileDaoProvider, Provider<TagDao> tagDaoProvider, Provider<MutualGroupDao> mutualGroupDaoProvider, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
        this.module = module;
        this.phoneContactDaoProvider = phoneContactDaoProvider;
        this.threadDaoProvider = threadDaoProvider;
        this.messageDaoProvider = messageDaoProvider;
        this.messageQueueDaoProvider = messageQueueDaoProvider;
        this.assistantDaoProvider = assistantDaoProvider;
        this.callDaoProvider = callDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.fileDaoProvider = fileDaoProvider;
        this.tagDaoProvider = tagDaoProvider;
        this.mutualGroupDaoProvider = mutualGroupDaoProvider;
        this.contextProvider = contextProvider;
        this.appDatabaseProvider = appDatabaseProvider;
    }

    @Override
    public final MessageDatabaseHelper get() {
        // Java evaluates arguments left to right, so the providers are asked in exactly this
        // order, phone contacts first and the AppDatabase last. A provider that throws stops the
        // chain before the module method is reached.
        return messageDatabaseHelper(module, phoneContactDaoProvider.get(), threadDaoProvider.get(), messageDaoProvider.get(), messageQueueDaoProvider.get(), assistantDaoProvider.get(), callDaoProvider.get(), userDaoProvider.get(), fileDaoProvider.get(), tagDaoProvider.get(), mutualGroupDaoProvider.get(), contextProvider.get(), appDatabaseProvider.get());
    }

    /**
     * Static way to build the factory. Nothing here checks for null: a null provider shows up as a
     * NullPointerException only when get dereferences it.
     */
    public static AppDatabaseModule_MessageDatabaseHelperFactory create(AppDatabaseModule module, Provider<PhoneContactDao> phoneContactDaoProvider, Provider<ThreadDao> threadDaoProvider, Provider<MessageDao> messageDaoProvider, Provider<MessageQueueDao> messageQueueDaoProvider, Provider<AssistantDao> assistantDaoProvider, Provider<CallDao> callDaoProvider, Provider<UserDao> userDaoProvider, Provider<FileDao> fileDaoProvider, Provider<TagDao> tagDaoProvider, Provider<MutualGroupDao> mutualGroupDaoProvider, Provider<Context> contextProvider, Provider<AppDatabase> appDatabaseProvider) {
        return new AppDatabaseModule_MessageDatabaseHelperFactory(module, phoneContactDaoProvider, threadDaoProvider, messageDaoProvider, messageQueueDaoProvider, assistantDaoProvider, callDaoProvider, userDaoProvider, fileDaoProvider, tagDaoProvider, mutualGroupDaoProvider, contextProvider, appDatabaseProvider);
    }

    /**
     * Callable without a factory instance when the twelve values are already at hand; it forwards
     * them unchanged and in the same order to the module.
     */
    public static MessageDatabaseHelper messageDatabaseHelper(AppDatabaseModule instance, PhoneContactDao phoneContactDao, ThreadDao threadDao, MessageDao messageDao, MessageQueueDao messageQueueDao, AssistantDao assistantDao, CallDao callDao, UserDao userDao, FileDao fileDao, TagDao tagDao, MutualGroupDao mutualGroupDao, Context context, AppDatabase appDatabase) {
        MessageDatabaseHelper result = instance.messageDatabaseHelper(phoneContactDao, threadDao, messageDao, messageQueueDao, assistantDao, callDao, userDao, fileDao, tagDao, mutualGroupDao, context, appDatabase);
        // The module method is not marked as allowed to return null, so a null is stopped here
        // with a fixed-message NullPointerException instead of reaching whatever injected the
        // helper.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
