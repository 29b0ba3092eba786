package com.fennolin.podchat.chat.reaction.model;

import com.fennolin.podchat.mainmodel.Participant;

/**
 * Chat SDK model as the server sends it; the fields are the ones ReactionVoAdapter reads and writes.
 */
public class ReactionVo {
    public long id;
    public Participant participantVO;
    public int reaction;
    public long time;
}
