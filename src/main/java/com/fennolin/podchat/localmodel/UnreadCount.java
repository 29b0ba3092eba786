package com.fennolin.podchat.localmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones UnreadCountTypeAdapter reads and writes.
 */
public class UnreadCount {
    public long threadId;
    public long unreadCount;
}
