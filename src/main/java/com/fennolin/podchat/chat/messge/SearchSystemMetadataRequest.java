package com.fennolin.podchat.chat.messge;

/**
 * Chat SDK model as the server sends it; the fields are the ones SearchSystemMetadataRequestAdapter reads and writes.
 */
public class SearchSystemMetadataRequest {
    public Long firstMessageId;
    public Long id;
    public Long lastMessageId;
    public long messageThreadId;
    public String order;
    public String query;
    public long userId;

    public long getMessageThreadId() {
        return messageThreadId;
    }
}
