/*
 * Declares message reaction operations: listing reactions of a given type with paging, adding,
 * replacing and removing a reaction, and counting reactions for a batch of messages in a thread.
 * Each takes a type code first and a trailing Continuation that receives the typed response.
 */
package app.fetch;

import kotlin.coroutines.Continuation;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;
import com.fennolin.podchat.chat.reaction.response.AddReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import com.fennolin.podchat.mainmodel.MessageVO;

import java.util.ArrayList;

public interface ReactionApi2 {
    Object getReactionList(String typeCode, long messageId, long count, long offset, long reactionType
            , Continuation<? super ReactionListResponse> continuation);

    Object addReaction(String typeCode, long messageId, long threadId, int reactionId,
                       Continuation<? super AddReactionResponse> continuation);
    Object replaceReaction(String typeCode, long messageId, long threadId, int reactionId,
                           Continuation<? super ReplaceReactionResponse> continuation);

    Object removeReaction(String typeCode, long messageId, long reactionId,
                          Continuation<? super RemoveReactionResponse> continuation);

    /**
     * Counts are requested for the given MessageVO objects in one thread and come back as a single
     * list.
     */
    Object getReactionCounts(String typeCode, long threadId, ArrayList<MessageVO> messages,
                             Continuation<? super ArrayList<ReactionCount>> continuation);

}
