package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultMessageAdapter reads and writes.
 */
public class ResultMessage {
    public long conversationId;
    public long messageId;
    public long participantId;
}
