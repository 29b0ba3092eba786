package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Contact;

import java.util.List;

/**
 * The contacts an update-contact request changed.
 */
public class ResultUpdateContact {
    public List<Contact> contacts;

    public List<Contact> getContacts() {
        return contacts;
    }
}
