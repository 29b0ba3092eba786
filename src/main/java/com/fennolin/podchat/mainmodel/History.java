package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones HistoryTypeAdapter2 reads and writes.
 */
public class History {
    public long count;
    public long firstMessageId;
    public long fromTime;
    public long fromTimeNanos;
    public String hashtag;
    public long id;
    public long lastMessageId;
    public int messageType;
    public NosqlSearchMetadataCriteria metadataCriteria;
    public long offset;
    public String order;
    public String query;
    public long toTime;
    public long toTimeNanos;
    public String[] uniqueIds;
    public Boolean unreadMentioned;

    public long getCount() {
        return count;
    }

    public long getId() {
        return id;
    }
}
