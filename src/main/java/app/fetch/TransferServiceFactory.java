/*
 * Produces a ThreadService from a Context and ChatThreadActions through
 * ServiceModule.createTransferService, and throws if null comes back.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class TransferServiceFactory implements Factory<ThreadService> {

    private Provider<Context> contextProvider;

    /**
     * ServiceModule treats chatThreadActions as a ThreadApi and wraps it in a ThreadApiWrapper;
     * both arguments must be non-null.
     */
    public static ThreadService provideTransferService(Context context, ChatThreadActions chatThreadActions) {
        ThreadService createTransferService = ServiceModule.INSTANCE.createTransferService(context, chatThreadActions);
        if (createTransferService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createTransferService;
    }

    @Override
    public final ThreadService get() {
        throw null;
    }
}
