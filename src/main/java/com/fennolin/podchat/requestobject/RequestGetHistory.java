package com.fennolin.podchat.requestobject;

/**
 * Chat SDK model as the server sends it; the fields are the ones RequestGetHistoryAdapter reads and writes.
 */
public class RequestGetHistory {
    public long firstMessageId;
    public long fromTime;
    public long fromTimeNanos;
    public String hashtag;
    public long id;
    public long lastMessageId;
    public int messageType;
    public String order;
    public String query;
    public long threadId;
    public long toTime;
    public long toTimeNanos;
    public String[] uniqueIds;
    public boolean unreadMentioned;
    public long userId;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
