package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones AddRemoveParticipantVOAdapter reads and writes.
 */
public class AddRemoveParticipantVO {
    public List participantVOS;
    public String participantsString;
    public long requestTime;
    public int requestType;

    public List getParticipantVOS() {
        return participantVOS;
    }
}
