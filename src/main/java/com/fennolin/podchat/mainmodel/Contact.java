package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones its callers read (the blocked-contacts
 * list: the contact's id, its user's id and names).
 */
public class Contact {
    public long id;
    public Long userId;
    public String firstName;
    public String lastName;
}
