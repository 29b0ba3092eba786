package com.fennolin.podchat.mainmodel;

import com.fennolin.podchat.chat.user.profile.ChatProfileVO;
import java.util.List;

/**
 * Chat SDK model as the server sends it; the fields are the ones ParticipantAdapter reads and writes.
 */
public class Participant {
    public Boolean admin;
    public Boolean auditor;
    public Boolean blocked;
    public String cellphoneNumber;
    public ChatProfileVO chatProfileVO;
    public String contactFirstName;
    public long contactId;
    public String contactLastName;
    public String contactName;
    public long coreUserId;
    public String email;
    public String firstName;
    public long id;
    public String image;
    public String keyId;
    public String lastName;
    public Boolean myFriend;
    public String name;
    public long notSeenDuration;
    public Boolean online;
    public Boolean receiveEnable;
    public List<String> roles;
    public Boolean sendEnable;
    public long ssoId;
    public String username;

    public Boolean getAdmin() {
        return admin;
    }

    public String getContactName() {
        return contactName;
    }

    public long getCoreUserId() {
        return coreUserId;
    }

    public void setCoreUserId(long coreUserId) {
        this.coreUserId = coreUserId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNotSeenDuration() {
        return notSeenDuration;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
