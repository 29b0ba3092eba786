package com.fennolin.podchat.podasync.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ClientMessageTypeAdapter reads and writes.
 */
public class ClientMessage {
    public String address;
    public String content;
    public Object id;
    public String origin;
    public Object senderId;
    public Object senderMessageId;
    public String senderName;
    public Object trackerId;
    public int type;
}
