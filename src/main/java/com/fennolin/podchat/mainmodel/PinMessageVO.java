package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones PinMessageAdapter reads and writes.
 */
public class PinMessageVO {
    public long messageId;
    public String metadata;
    public boolean notifyAll;
    public Participant participant;
    public long participantId;
    public String text;
    public long threadId;
    public long time;
}
