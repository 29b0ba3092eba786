package com.fennolin.podchat.chat.reaction.response;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReplaceReactionResponseAdapter reads and writes.
 */
public class ReplaceReactionResponse {
    public long messageId;
    public int oldReaction;
    public ReactionVo reactionVO;
}
