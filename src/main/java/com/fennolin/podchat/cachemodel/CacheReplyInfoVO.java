package com.fennolin.podchat.cachemodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheReplyInfoVoAdapter reads and writes.
 */
public class CacheReplyInfoVO {
    public boolean deleted;
    public Long id;
    public Object message;
    public long messageType;
    public Object metadata;
    public CacheParticipant participant;
    public long participantId;
    public Object repliedToMessage;
    public long repliedToMessageId;
    public long repliedToMessageNanos;
    public long repliedToMessageTime;
    public long replyPrivatelyThreadId;
    public Object replyPrivatelyThreadName;
    public Object systemMetadata;
}
