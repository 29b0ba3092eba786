/*
 * Supplies the PodChatApi that ChatServiceFactory.createThreadModule builds for a given Chat
 * client, and fails with a NullPointerException if the factory returns null.
 */
package app.fetch;

import dagger.internal.Provider;

import com.fennolin.podchat.chat.Chat;

import org.jetbrains.annotations.NotNull;
import dagger.internal.Factory;

public final class ChatServiceProvider implements Factory<PodChatApi> {
    private Provider<Chat> chatProvider;

    @NotNull
    public static PodChatApi provideChatService(@NotNull Chat chat) {
        PodChatApi threadApi = ChatServiceFactory.INSTANCE.createThreadModule(chat);
        
        // The null check upholds the non-null contract of the provider method.
        if (threadApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
              
        return threadApi;
    }

    @Override
    @NotNull
    public final PodChatApi get() {
        throw null;
    }
}
