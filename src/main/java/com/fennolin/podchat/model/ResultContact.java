package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Contact;

import java.util.ArrayList;

/**
 * A page of the user's contacts.
 */
public class ResultContact {
    public ArrayList<Contact> contacts;

    public ArrayList<Contact> getContacts() {
        return contacts;
    }
}
