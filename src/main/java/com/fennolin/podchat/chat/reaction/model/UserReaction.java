package com.fennolin.podchat.chat.reaction.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones UserReactionAdapter reads and writes.
 */
public class UserReaction {
    public long id;
    public int reaction;
    public long time;
}
