package com.fennolin.podchat.chat.reaction.response;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones AllowedReactionsResponseAdapter reads and writes.
 */
public class AllowedReactionsResponse {
    public List allowedReactions;
    public Long threadId;
}
