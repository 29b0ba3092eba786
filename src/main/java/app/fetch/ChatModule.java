package app.fetch;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.Keep;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.notification.TokenRefresher;

import repository.ChatRepository;
import repository.ChatRepository2;
import repository.ChatRepositoryImpl;

@Module
@InstallIn(SingletonComponent.class)
public final class ChatModule {
    public static final ChatModule INSTANCE = new ChatModule();

    ChatModule() {
    }

    @Keep
    @Provides
    public final Chat provideChat(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        // Each call initializes Chat with a fresh TokenRefresherImpl; a null result from init
        // throws.
        Chat init = Chat.init(context, (TokenRefresher) new TokenRefresherImpl());
        Intrinsics.checkNotNullExpressionValue(init, "");
        return init;
    }

    /**
     * The chat contacts, as ChatServiceFactory.createThreadModule makes them (that factory waits on the
     * other chat services, which stand in no file).
     */
    @Provides
    public final PodChatApi provideContacts(Chat client) {
        return new ChatContacts(client);
    }

    /** The chat client, as ChatServiceFactory.createChatModule makes it. */
    @Provides
    public final ChatClient provideChatClient(UserInfoRepository client) {
        return client;
    }

    /** The chat session over it, as ServiceModule.createNotificationHandler makes it. */
    @Provides
    public final ChatUserService provideChatSession(ChatClient client) {
        return new ChatSessionImpl(client);
    }

    /** The thread requests, as ChatServiceFactory.createFileModule makes them. */
    @Provides
    public final ThreadApi provideThreadActions(Chat client) {
        return new ChatThreadActions(client);
    }

    /** The thread service over them, as ServiceModule.createTransferService makes it. */
    @Provides
    public final ThreadService provideThreadService(ThreadApi api) {
        return new ThreadApiWrapper(api);
    }

    /** The chat's file transfers, as ServiceModule.createUploadService makes them (UploadServiceFactory's binding). */
    @Provides
    public final FileUploadService provideUploadService(Context context, FileMessageSender sender) {
        return new FileMessageSender2(context, sender);
    }

    /** The chat use cases' repositories (wepod/domain/usecase/chat), both over the chat client. */
    @Provides
    public final ChatRepository provideChatRepository(Chat client) {
        return new ChatRepositoryImpl(client);
    }

    @Provides
    public final ChatRepository2 provideChatRepository2(Chat client) {
        return new ChatRepositoryImpl(client);
    }
}
