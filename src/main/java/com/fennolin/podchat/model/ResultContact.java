package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Contact;

import java.util.List;

/**
 * A page of the user's contacts.
 */
public class ResultContact {
    public List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }
}
