/*
 * Forwards add, remove and replace reaction requests to the injected ReactionApi2, passing every
 * argument and the continuation through in the same order. Each method returns whatever the
 * suspending API call returns, either the response or the coroutine suspension marker, with no
 * mapping or state of its own.
 */
package app.fetch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import javax.inject.Inject;

public final class ReactionApiWrapper implements ReactionService {
    private final ReactionApi2 reactionApi;

    @Inject
    public ReactionApiWrapper(ReactionApi2 reactionApi) {
        // Rejects a null API at construction, so the forwarding methods need no null checks.
        Intrinsics.checkNotNullParameter(reactionApi, "");
        this.reactionApi = reactionApi;
    }

    @Override
    public final Object addReaction(String sticker, long updatedContactId, long chatImageUrl,
                              int createdContactId, Continuation<? super AddReactionResponse> continuation) {
        // Arguments are forwarded by position; keep their order in step with ReactionApi2's
        // signature, since swapping two long values would still compile.
        return reactionApi.addReaction(sticker, updatedContactId, chatImageUrl, createdContactId, continuation);
    }

    @Override
    public final Object removeReaction(String sticker, long imageUrl, long callLogId, Continuation<? super RemoveReactionResponse> continuation) {
        return reactionApi.removeReaction(sticker, imageUrl, callLogId, continuation);
    }

    @Override
    public final Object replaceReaction(String sticker, long contactRequestId, long phone2Number,
                              int imageUrl, Continuation<? super ReplaceReactionResponse> continuation) {
        return reactionApi.replaceReaction(sticker, contactRequestId, phone2Number, imageUrl, continuation);
    }
}
