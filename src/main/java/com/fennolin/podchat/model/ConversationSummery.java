package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ConversationSummaryAdapter reads and writes.
 */
public class ConversationSummery {
    public long id;
    public String metadata;
    public String title;
}
