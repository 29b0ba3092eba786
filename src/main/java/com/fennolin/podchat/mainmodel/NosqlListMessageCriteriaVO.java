package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones NosqlListMessageCriteriaVOAdapter reads and writes.
 */
public class NosqlListMessageCriteriaVO {
    public int count;
    public Long firstMessageId;
    public Long id;
    public Long lastMessageId;
    public long messageThreadId;
    public NosqlSearchMetadataCriteria metadataCriteria;
    public long offset;
    public String order;
    public String query;
    public long userId;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getMessageThreadId() {
        return messageThreadId;
    }
}
