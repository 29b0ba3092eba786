package com.fennolin.podchat.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones ResultLeaveThreadAdapter reads and writes.
 */
public class ResultLeaveThread {
    public String firstName;
    public int id;
    public String image;
    public String lastName;
    public String name;
    public long notSeenDuration;
    public long threadId;
}
