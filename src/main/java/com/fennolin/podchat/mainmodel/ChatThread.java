package com.fennolin.podchat.mainmodel;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ChatThreadAdapter reads and writes.
 */
public class ChatThread {
    public String description;
    public String image;
    public List invitees;
    public String metadata;
    public String ownerSsoId;
    public String title;
    public int type;
}
