package com.fennolin.podchat.chat.contact.model;

import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones AddContactVoAdapter reads and writes.
 */
public class AddContactVO {
    public List<String> cellphoneNumberList;
    public List<String> emailList;
    public List<String> firstNameList;
    public List<String> lastNameList;
    public List<String> uniqueIdList;
    public List<String> userNameList;
}
