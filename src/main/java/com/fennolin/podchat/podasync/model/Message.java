package com.fennolin.podchat.podasync.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones MessageTypeAdapter reads and writes.
 */
public class Message {
    public String content;
    public Object messageId;
    public String peerName;
    public int priority;
    public Object receivers;
    public Object ttl;

    public String getContent() {
        return content;
    }

    public Object getMessageId() {
        return messageId;
    }
}
