package app.fetch;

import com.fennolin.podchat.chat.Chat;

import org.jetbrains.annotations.NotNull;

/**
 * Factory that instantiates concrete chat API implementations from a live [Chat] SDK instance.
 *
 * Each method returns a module bound to the supplied [Chat] client:
 *
 *   - [createMessageModule] → [FileMessageSender]   ([FileMessageApi])
 *   - [createFileModule]    → [ChatThreadActions]   ([ThreadApi])
 *   - [createThreadModule]  → [ChatContacts]        ([PodChatApi])
 *   - [createUserModule]    → [ReactionApi]         ([ReactionApi2])
 *   - [createContactModule] → [ChatService]         ([ConversationApi])
 *   - [createChatModule]    → [UserInfoRepository]  ([ChatClient])
 */
public final class ChatServiceFactory {

    @NotNull
    public static final ChatServiceFactory INSTANCE = new ChatServiceFactory();

    private ChatServiceFactory() {
    }

    @NotNull
    public final FileMessageApi createMessageModule(@NotNull Chat client) {
        return (FileMessageApi) new FileMessageSender(client);
    }

    @NotNull
    public final ThreadApi createFileModule(@NotNull Chat client) {
        return (ThreadApi) new ChatThreadActions(client);
    }

    @NotNull
    public final PodChatApi createThreadModule(@NotNull Chat client) {
        return (PodChatApi) new ChatContacts(client);
    }

    @NotNull
    public final ReactionApi2 createUserModule(@NotNull Chat client) {
        return (ReactionApi2) new ReactionApi(client);
    }

    @NotNull
    public final ConversationApi createContactModule(@NotNull Chat client) {
        return (ConversationApi) new ChatService(client);
    }

    @NotNull
    public final ChatClient createChatModule(@NotNull Chat client, @NotNull AppIdentity identity) {
        return (ChatClient) new UserInfoRepository(client, identity);
    }
    
}
