package com.fennolin.podchat.chat.reaction.model;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReactionCountAdapter reads and writes.
 */
public class ReactionCount {
    public long messageId;
    public List<ReactionCountVO> reactionCountVO;
}
