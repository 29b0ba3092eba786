package com.fennolin.podchat.chat.reaction.response;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones CustomizeReactionResponseAdapter reads and writes.
 */
public class CustomizeReactionResponse {
    public List allowedReactions;
    public Integer reactionStatus;
    public Long threadId;
}
