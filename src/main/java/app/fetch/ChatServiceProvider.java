package app.fetch;

import dagger.internal.Provider;

import com.fennolin.podchat.chat.Chat;

import org.jetbrains.annotations.NotNull;
import dagger.internal.Factory;

public final class ChatServiceProvider implements Factory<ContactApi2> {
    private Provider<Chat> chatProvider;

    @NotNull
    public static ContactApi2 provideChatService(@NotNull Chat chat) {
        ContactApi2 threadApi = ChatServiceFactory.INSTANCE.createThreadModule(chat);
        
        if (threadApi == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
              
        return threadApi;
    }

    @Override
    @NotNull
    public final ContactApi2 get() {
        throw null;
    }
}
