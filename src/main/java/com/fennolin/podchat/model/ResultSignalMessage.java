package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultSignalMessageAdapter reads and writes.
 */
public class ResultSignalMessage {
    public int coreUserId;
    public int smt;
    public String ssoId;
    public String user;
    public int userId;
}
