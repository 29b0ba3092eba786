package com.fennolin.podchat.chat.reaction.response;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;

/**
 * Chat SDK model as the server sends it; the fields are the ones RemoveReactionResponseAdapter reads and writes.
 */
public class RemoveReactionResponse {
    public long messageId;
    public int oldReaction;
    public ReactionVo reactionVO;
}
