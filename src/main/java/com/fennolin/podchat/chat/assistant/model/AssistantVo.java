package com.fennolin.podchat.chat.assistant.model;

import com.fennolin.podchat.mainmodel.Invitee;
import com.fennolin.podchat.mainmodel.Participant;

/**
 * Chat SDK model as the server sends it; the fields are the ones AssistantVoAdapter reads and writes.
 */
public class AssistantVo {
    public boolean block;
    public Object contactType;
    public Invitee invitees;
    public Participant participantVO;
}
