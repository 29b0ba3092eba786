package com.fennolin.podchat.cachemodel;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The reaction counts of a message, stored as one text column (reactionCountVO), as ReactionDao_Impl writes and reads them.
 */
@Entity
public class CacheReactionCountVO {

    @PrimaryKey
    private long messageId;
    private long threadId;
    private String reactionCountVO;

    public long getMessageId() { return messageId; }
    public void setMessageId(long messageId) { this.messageId = messageId; }
    public long getThreadId() { return threadId; }
    public void setThreadId(long threadId) { this.threadId = threadId; }
    public String getReactionCountVO() { return reactionCountVO; }
    public void setReactionCountVO(String reactionCountVO) { this.reactionCountVO = reactionCountVO; }
}
