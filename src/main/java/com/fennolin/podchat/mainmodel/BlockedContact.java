package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones BlockedContactAdapter reads and writes.
 */
public class BlockedContact {
    public long blockId;
    public Contact contactVO;
    public long coreUserId;
    public String firstName;
    public String lastName;
    public String nickName;
    public String profileImage;
}
