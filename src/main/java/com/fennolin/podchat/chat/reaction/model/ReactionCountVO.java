package com.fennolin.podchat.chat.reaction.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReactionCountVOAdapter reads and writes.
 */
public class ReactionCountVO {
    public int count;
    public int reaction;
}
