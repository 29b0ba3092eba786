package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReplyInfoAdapter reads and writes.
 */
public class ReplyInfoVO {
    public boolean deleted;
    public String message;
    public long messageType;
    public String metadata;
    public Participant participant;
    public String repliedToMessage;
    public long repliedToMessageId;
    public long repliedToMessageNanos;
    public long repliedToMessageTime;
    public ReplyPrivatelyInfoVO replyPrivatelyInfoVO;
    public String systemMetadata;

    public boolean isDeleted() {
        return deleted;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }
}
