package com.fennolin.podchat.model;

import com.fennolin.podchat.mainmodel.Contact;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ContactsAdapter reads and writes.
 */
public class Contacts {
    public Integer count;
    public Integer errorCode;
    public Boolean hasError;
    public String message;
    public String ott;
    public String referenceNumber;
    public List<Contact> result;

    public List<Contact> getResult() {
        return result;
    }
}
