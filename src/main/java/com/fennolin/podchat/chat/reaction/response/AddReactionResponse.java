package com.fennolin.podchat.chat.reaction.response;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;

/**
 * Chat SDK model as the server sends it; the fields are the ones AddReactionResponseAdapter reads and writes.
 */
public class AddReactionResponse {
    public long messageId;
    public ReactionVo reactionVO;
}
