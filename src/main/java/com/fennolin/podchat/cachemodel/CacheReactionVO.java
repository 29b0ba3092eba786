package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A reaction of one participant to a message, as ReactionDao_Impl writes and reads it.
 */
@Entity
public class CacheReactionVO {

    @PrimaryKey
    private long id;
    private long messageId;
    private long threadId;
    private int reaction;
    private long time;
    private long participantId;

    public CacheReactionVO(long id, long messageId, long threadId, int reaction, long time, long participantId) {
        this.id = id;
        this.messageId = messageId;
        this.threadId = threadId;
        this.reaction = reaction;
        this.time = time;
        this.participantId = participantId;
    }

    public long getId() { return id; }
    public long getMessageId() { return messageId; }
    public long getThreadId() { return threadId; }
    public int getReaction() { return reaction; }
    public long getTime() { return time; }
    public long getParticipantId() { return participantId; }
}
