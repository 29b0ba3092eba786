package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.model.ConversationSummery;

/**
 * Chat SDK model as the server sends it; the fields are the ones ForwardInfoAdapter reads and writes.
 */
public class ForwardInfo {
    public ConversationSummery conversation;
    public Participant participant;
}
