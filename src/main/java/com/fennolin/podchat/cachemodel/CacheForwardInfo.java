package com.fennolin.podchat.cachemodel;

import com.fennolin.podchat.model.ConversationSummery;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheForwardInfoAdapter reads and writes.
 */
public class CacheForwardInfo {
    public ConversationSummery conversation;
    public long conversationId;
    public long id;
    public CacheParticipant participant;
    public Long participantId;
}
