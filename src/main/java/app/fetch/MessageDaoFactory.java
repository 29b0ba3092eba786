/*
 * Gets the LocalChatStore for a WpdDatabase from DatabaseModule.createLocalChatStore and refuses
 * to return null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.evridor.core.data.local.database.WpdDatabase;

public final class MessageDaoFactory implements Factory<LocalChatStore> {

    private Provider<WpdDatabase> databaseProvider;

    public static LocalChatStore provideMessageDao(WpdDatabase wpdDatabase) {
        LocalChatStore createLocalChatStore = DatabaseModule.INSTANCE.createLocalChatStore(wpdDatabase);
        // A null store is reported at once as a NullPointerException with the @Provides message.
        if (createLocalChatStore == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createLocalChatStore;
    }

    @Override
    public final LocalChatStore get() {
        throw null;
    }
}
