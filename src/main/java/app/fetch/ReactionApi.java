/*
 * Declares adding, replacing and removing one reaction on a message as suspend functions, each
 * addressed by uniqueId, thread id and message id.
 */
package app.fetch;

import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;

import kotlin.coroutines.Continuation;

public interface ReactionApi {
    Object addReaction(String uniqueId, long threadId, long messageId, int reaction, Continuation<? super AddReactionResponse> continuation);

    Object replaceReaction(String uniqueId, long threadId, long messageId, int reaction, Continuation<? super ReplaceReactionResponse> continuation);

    /**
     * Takes no reaction value, unlike add and replace.
     */
    Object removeReaction(String uniqueId, long threadId, long messageId, Continuation<? super RemoveReactionResponse> continuation);
}
