package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.BlockedContact;

/**
 * The contact a block/unblock request answered with.
 */
public class ResultBlock {
    public BlockedContact contact;

    public BlockedContact getContact() {
        return contact;
    }
}
