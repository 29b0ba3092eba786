package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones TagVoTypeAdapter reads and writes.
 */
public class TagVo {
    public Object active;
    public Object allUnreadCount;
    public Object owner;
    public Object tagId;
    public String tagName;
    public Object tagParticipants;
}
