package com.fennolin.podchat.cachemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A blocked contact, as PhoneContactDao_Impl writes and reads it.
 */
@Entity
public class CacheBlockedContact {

    private String expireDate;
    @PrimaryKey
    private long blockId;
    private String firstName;
    private String lastName;
    private String nickName;
    private String profileImage;
    @ColumnInfo(name = "coreId")
    private long coreUserId;
    private long contactId;

    public String getExpireDate() { return expireDate; }
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
    public long getBlockId() { return blockId; }
    public void setBlockId(long blockId) { this.blockId = blockId; }
    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getProfileImage() { return profileImage; }
    public void setProfileImage(String profileImage) { this.profileImage = profileImage; }
    public long getCoreUserId() { return coreUserId; }
    public void setCoreUserId(long coreUserId) { this.coreUserId = coreUserId; }
    public long getContactId() { return contactId; }
    public void setContactId(long contactId) { this.contactId = contactId; }
}
