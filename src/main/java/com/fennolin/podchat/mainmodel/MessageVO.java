package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.call.model.CallHistoryVO;
import com.fennolin.podchat.model.ReplyInfoVO;

/**
 * Chat SDK model as the server sends it; the fields are the ones MessageVOAdapter reads and writes.
 */
public class MessageVO {
    public AddRemoveParticipantVO addRemoveParticipantVO;
    public CallHistoryVO callHistoryVO;
    public Thread conversation;
    public boolean deletable;
    public boolean delivered;
    public boolean editable;
    public boolean edited;
    public ForwardInfo forwardInfo;
    public boolean hasGap;
    public long id;
    public Boolean mentioned;
    public String message;
    public int messageType;
    public String metadata;
    public Participant participant;
    public boolean pinned;
    public long previousId;
    public ReplyInfoVO replyInfoVO;
    public boolean seen;
    public String systemMetadata;
    public long time;
    public long timeNanos;
    public String uniqueId;

    public AddRemoveParticipantVO getAddRemoveParticipantVO() {
        return addRemoveParticipantVO;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public boolean isDelivered() {
        return delivered;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isEdited() {
        return edited;
    }

    public long getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMetadata() {
        return metadata;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public boolean isSeen() {
        return seen;
    }

    public String getSystemMetadata() {
        return systemMetadata;
    }

    public long getTime() {
        return time;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
