package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The current user's reaction to a message, as ReactionDao_Impl writes and reads it.
 */
@Entity
public class CacheUserReactionVO {

    @PrimaryKey
    private long id;
    private long messageId;
    private long threadId;
    private long reaction;
    private long time;

    public CacheUserReactionVO(long id, long messageId, long threadId, long reaction, long time) {
        this.id = id;
        this.messageId = messageId;
        this.threadId = threadId;
        this.reaction = reaction;
        this.time = time;
    }

    public long getId() { return id; }
    public long getMessageId() { return messageId; }
    public long getThreadId() { return threadId; }
    public long getReaction() { return reaction; }
    public long getTime() { return time; }
}
