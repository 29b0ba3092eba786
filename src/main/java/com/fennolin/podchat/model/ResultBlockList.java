package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.BlockedContact;

import java.util.List;

/**
 * The user's blocked contacts.
 */
public class ResultBlockList {
    public List<BlockedContact> contacts;

    public List<BlockedContact> getContacts() {
        return contacts;
    }
}
