package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Contact;

/**
 * The contact an add-contact request made.
 */
public class ResultAddContact {
    public Contact contact;

    public Contact getContact() {
        return contact;
    }
}
