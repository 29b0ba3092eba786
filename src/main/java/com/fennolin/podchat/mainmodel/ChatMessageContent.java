package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ChatMessageContentAdapter reads and writes.
 */
public class ChatMessageContent {
    public long count;
    public int firstMessageId;
    public boolean isNew;
    public int lastMessageId;
    public String name;
    public long offset;
    public String order;
    public List threadIds;

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public List getThreadIds() {
        return threadIds;
    }

    public void setThreadIds(List threadIds) {
        this.threadIds = threadIds;
    }
}
