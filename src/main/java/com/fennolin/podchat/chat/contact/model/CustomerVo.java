package com.fennolin.podchat.chat.contact.model;

/**
 * Chat SDK model as the server sends it; the fields are the ones CustomerVoAdapter reads and writes.
 */
public class CustomerVo {
    public String email;
    public int followingCount;
    public String[] jobs;
    public String nickName;
    public String profileImage;
    public String readOnlyFields;
    public String sheba;
    public String ssoId;
    public String ssoIssuerCode;
    public String username;
    public int version;
}
