package com.fennolin.podchat.chat.reaction.response;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReactionListResponseAdapter reads and writes.
 */
public class ReactionListResponse {
    public long messageId;
    public List<ReactionVo> reactionVOList;
}
