/*
 * Produces a ChatUserService from a Context and a UserInfoRepository by way of
 * ServiceModule.createNotificationHandler, and throws if the module returns null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class NotificationHandlerFactory implements Factory<ChatUserService> {

    private Provider<Context> contextProvider;

    /**
     * ServiceModule casts the repository to ChatClient, so the repository must also implement
     * ChatClient, or the call fails with ClassCastException.
     */
    public static ChatUserService provideNotificationHandler(Context context, UserInfoRepository userInfoRepository) {
        ChatUserService createNotificationHandler = ServiceModule.INSTANCE.createNotificationHandler(context, userInfoRepository);
        if (createNotificationHandler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createNotificationHandler;
    }

    @Override
    public final ChatUserService get() {
        throw null;
    }
}
