/*
 * Produces a ChatMessageService from a Context, a ChatService and a ReactionApi through
 * ServiceModule.createSessionManager, and throws if the result is null.
 */
package app.fetch;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class SessionManagerFactory implements Factory<ChatMessageService> {

    private Provider<Context> contextProvider;

    /**
     * ServiceModule casts chatService to ChatMessageApi and reactionApi to ReactionApi2, so both
     * arguments must implement those types.
     */
    public static ChatMessageService provideSessionManager(Context context, ChatService chatService, ReactionApi reactionApi) {
        ChatMessageService createSessionManager = ServiceModule.INSTANCE.createSessionManager(context, chatService, reactionApi);
        if (createSessionManager == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return createSessionManager;
    }

    @Override
    public final ChatMessageService get() {
        throw null;
    }
}
