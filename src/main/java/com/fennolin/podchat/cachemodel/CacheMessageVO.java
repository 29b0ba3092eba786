package com.fennolin.podchat.cachemodel;

import com.fennolin.podchat.call.model.CallHistoryVO;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones CacheMessageVOAdapter reads and writes.
 */
public class CacheMessageVO {
    public CallHistoryVO callHistoryVO;
    public ThreadVo conversation;
    public long conversationId;
    public boolean deletable;
    public boolean delivered;
    public boolean editable;
    public boolean edited;
    public String expireDate;
    public CacheForwardInfo forwardInfo;
    public Long forwardInfoId;
    public boolean hasGap;
    public List<String> hashtags;
    public long id;
    public Boolean mentioned;
    public String message;
    public int messageType;
    public String metadata;
    public CacheParticipant participant;
    public Long participantId;
    public boolean pinned;
    public long previousId;
    public CacheReplyInfoVO replyInfoVO;
    public Long replyInfoVOId;
    public boolean seen;
    public String systemMetadata;
    public Long threadVoId;
    public long time;
    public long timeNanos;
    public long timeStamp;
    public String uniqueId;
}
