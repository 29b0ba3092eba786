package com.fennolin.podchat.mainmodel;

/**
 * Chat SDK model as the server sends it; the fields are the ones its callers read (ContactUtils, the
 * add and edit contact screens), under the chat's JSON names.
 */
public class Contact {
    private long id;
    private long userId;
    private String firstName;
    private String lastName;
    private Boolean blocked = false;
    private String cellphoneNumber;
    private String profileImage;
    private LinkedUser linkedUser;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public String getCellphoneNumber() {
        return cellphoneNumber;
    }

    public void setCellphoneNumber(String cellphoneNumber) {
        this.cellphoneNumber = cellphoneNumber;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public LinkedUser getLinkedUser() {
        return linkedUser;
    }

    public void setLinkedUser(LinkedUser linkedUser) {
        this.linkedUser = linkedUser;
    }
}
