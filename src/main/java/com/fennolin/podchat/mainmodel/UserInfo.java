package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;

/**
 * Chat SDK model as the server sends it; the fields are the ones UserInfoAdapter reads and writes.
 */
public class UserInfo {
    public String cellphoneNumber;
    public ChatProfileVO chatProfileVO;
    public Boolean contactSynced;
    public Long coreUserId;
    public String email;
    public long id;
    public String image;
    public Long lastSeen;
    public String name;
    public boolean receiveEnable;
    public boolean sendEnable;
    public Long ssoId;
    public String username;
}
