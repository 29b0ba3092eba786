package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones TagParticipantVOTypeAdapter reads and writes.
 */
public class TagParticipantVO {
    public Object active;
    public Object conversationVO;
    public Object id;
    public Object threadId;
}
