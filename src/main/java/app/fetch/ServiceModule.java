/*
 * Builds chat services from lower-level chat objects through one shared INSTANCE. Each method
 * first checks its arguments with Kotlin intrinsics, which throw on null. It then casts one or
 * more arguments to the interface an implementation class needs and wraps them in that class. A
 * caller must therefore pass objects that also implement those interfaces, or a ClassCastException
 * results.
 */
package app.fetch;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ServiceModule {
    public static final ServiceModule INSTANCE = new ServiceModule();

    private ServiceModule() {
    }

    /**
     * Both arguments are cast before wrapping, so chatService must also be a ChatMessageApi and
     * reactionApi a ReactionApi2.
     */
    public final ChatMessageService createSessionManager(Context context, ChatService chatService, ReactionApi reactionApi) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(chatService, "");
        Intrinsics.checkNotNullParameter(reactionApi, "");
        return new ChatMessageServiceImpl((ChatMessageApi) chatService, (ReactionApi2) reactionApi);
    }

    public final ChatUserService createNotificationHandler(Context context, UserInfoRepository userInfoRepository) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(userInfoRepository, "");
        // The repository is cast to ChatClient, so it must implement that interface as well as
        // UserInfoRepository.
        return new ChatSessionImpl((ChatClient) userInfoRepository);
    }

    public final ThreadService createTransferService(Context context, ChatThreadActions chatThreadActions) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(chatThreadActions, "");
        return new ThreadApiWrapper((ThreadApi) chatThreadActions);
    }

    public final FileUploadService createUploadService(Context context, FileMessageSender fileMessageSender) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(fileMessageSender, "");
        // The sender is cast to FileMessageApi, and the Context is handed on to FileMessageSender2
        // with it.
        return new FileMessageSender2(context, (FileMessageApi) fileMessageSender);
    }

    public final ReactionService createSettingsStore(Context context, ReactionApi reactionApi) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(reactionApi, "");
        // reactionApi must also be a ReactionApi2, because the cast here is what feeds the
        // ReactionApiWrapper.
        return new ReactionApiWrapper((ReactionApi2) reactionApi);
    }
}
