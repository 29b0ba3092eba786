package com.fennolin.podchat.cachemodel;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fennolin.podchat.mainmodel.LinkedUser;

/**
 * A contact, as PhoneContactDao_Impl writes and reads it; the linked user's fields are columns of
 * the same row (linkedUser_id, coreUserId, linkedUser_username, nickname, name, image), and a row
 * with all of them NULL reads back with no linked user.
 */
@Entity
public class CacheContact {

    private String expireDate;
    @PrimaryKey
    private long id;
    private String firstName;
    private long userId;
    private String lastName;
    private Boolean blocked;
    private long creationDate;
    @Embedded
    private LinkedUser linkedUser;
    private String cellphoneNumber;
    private String email;
    private String uniqueId;
    private long notSeenDuration;
    private boolean hasUser;
    private String profileImage;

    public CacheContact(String expireDate, long id, String firstName, long userId, String lastName,
                        Boolean blocked, long creationDate, LinkedUser linkedUser, String cellphoneNumber,
                        String email, String uniqueId, long notSeenDuration, boolean hasUser,
                        String profileImage) {
        this.expireDate = expireDate;
        this.id = id;
        this.firstName = firstName;
        this.userId = userId;
        this.lastName = lastName;
        this.blocked = blocked;
        this.creationDate = creationDate;
        this.linkedUser = linkedUser;
        this.cellphoneNumber = cellphoneNumber;
        this.email = email;
        this.uniqueId = uniqueId;
        this.notSeenDuration = notSeenDuration;
        this.hasUser = hasUser;
        this.profileImage = profileImage;
    }

    public String getExpireDate() { return expireDate; }
    public long getId() { return id; }
    public String getFirstName() { return firstName; }
    public long getUserId() { return userId; }
    public String getLastName() { return lastName; }
    public Boolean getBlocked() { return blocked; }
    public long getCreationDate() { return creationDate; }
    public LinkedUser getLinkedUser() { return linkedUser; }
    public String getCellphoneNumber() { return cellphoneNumber; }
    public String getEmail() { return email; }
    public String getUniqueId() { return uniqueId; }
    public long getNotSeenDuration() { return notSeenDuration; }
    public boolean isHasUser() { return hasUser; }
    public String getProfileImage() { return profileImage; }
}
