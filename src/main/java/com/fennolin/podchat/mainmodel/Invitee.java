package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones InviteeTypeAdapter reads and writes.
 */
public class Invitee {
    public long historyTime;
    public String id;
    public int idType;
}
