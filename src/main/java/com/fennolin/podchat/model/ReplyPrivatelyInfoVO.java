package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReplyPrivatelyInfoVOAdapter reads and writes.
 */
public class ReplyPrivatelyInfoVO {
    public long threadId;
    public String threadName;
}
