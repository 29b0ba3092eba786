package com.fennolin.podchat.chat.reaction.response;

import com.fennolin.podchat.chat.reaction.model.ReactionCount;

import java.util.List;

/**
 * The reaction counts of the messages a request asked about, one entry per message.
 */
public class ReactionCountResponse {
    public List<ReactionCount> reactionCounts;
}
