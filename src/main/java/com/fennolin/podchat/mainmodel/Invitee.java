package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones InviteeTypeAdapter reads and writes.
 */
public class Invitee {
    public long historyTime;
    public String id;
    public int idType;

    public Invitee() {
    }

    /**
     * idType says what id is: a user id, contact id, username, core user id ... (the server's
     * numbering, which the callers pass).
     */
    public Invitee(String id, int idType) {
        this.id = id;
        this.idType = idType;
    }

    public Invitee(long id, int idType) {
        this(String.valueOf(id), idType);
    }
}
