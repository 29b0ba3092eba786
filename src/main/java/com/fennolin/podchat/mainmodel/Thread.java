package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * A chat thread (conversation) as the server sends it; the fields are those of its cached twin ThreadVo,
 * with the last message and participants as models.
 */
public class Thread {
    public boolean admin;
    public boolean archiveThread;
    public boolean canEditInfo;
    public boolean canSpam;
    public boolean closed;
    public String description;
    public boolean group;
    public boolean hasPinMessage;
    public long id;
    public String image;
    public Inviter inviter;
    public long inviterId;
    public boolean isCompleted;
    public long joinDate;
    public String lastMessage;
    public MessageVO lastMessageVO;
    public String lastParticipantImage;
    public String lastParticipantName;
    public long lastSeenMessageId;
    public long lastSeenMessageNanos;
    public long lastSeenMessageTime;
    public boolean mentioned;
    public String metadata;
    public boolean mute;
    public long participantCount;
    public List<Participant> participants;
    public long partner;
    public long partnerLastDeliveredMessageId;
    public long partnerLastDeliveredMessageNanos;
    public long partnerLastDeliveredMessageTime;
    public long partnerLastMessageId;
    public long partnerLastSeenMessageId;
    public long partnerLastSeenMessageNanos;
    public long partnerLastSeenMessageTime;
    public boolean pin;
    public PinMessageVO pinMessageVO;
    public int reactionStatus;
    public long time;
    public String title;
    public int type;
    public String uniqueName;
    public long unreadCount;
    public String userGroupHash;

    public boolean isGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public MessageVO getLastMessageVO() {
        return lastMessageVO;
    }

    public long getLastSeenMessageId() {
        return lastSeenMessageId;
    }

    public boolean isMentioned() {
        return mentioned;
    }

    public String getMetadata() {
        return metadata;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public long getPartner() {
        return partner;
    }

    public void setPin(boolean pin) {
        this.pin = pin;
    }

    public boolean isPin() {
        return pin;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUnreadCount() {
        return unreadCount;
    }
}
