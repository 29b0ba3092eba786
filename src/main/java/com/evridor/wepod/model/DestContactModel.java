/*
 * Mutable Serializable bean describing a transfer's destination contact: names, phone number, ids,
 * creation and modification date strings, and a nested LinkedUserModel, all with plain getters and
 * setters. FilterTransferContactsResponse embeds one as its destContact.
 */
package com.evridor.wepod.model;

import com.evridor.wepod.data.model.LinkedUserModel;

import java.io.Serializable;

public class DestContactModel implements Serializable {

    private String cellphoneNumber;
    private String creationDate;
    private String firstName;
    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike the String fields.
     */
    private long id;
    private String lastModifyDate;
    private String lastName;
    /**
     * Java serialization of this object also serializes this nested value; a non-null linkedUser
     * whose class is not Serializable makes writing fail with NotSerializableException.
     */
    private LinkedUserModel linkedUser;
    private String uniqueId;

    public String getCellphoneNumber() {
        return cellphoneNumber;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getFirstName() {
        return firstName;
    }

    public long getId() {
        return id;
    }

    public String getLastModifyDate() {
        return lastModifyDate;
    }

    public String getLastName() {
        return lastName;
    }

    public LinkedUserModel getLinkedUser() {
        return linkedUser;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setCellphoneNumber(String cellphoneNumber) {
        this.cellphoneNumber = cellphoneNumber;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLinkedUser(LinkedUserModel linkedUser) {
        this.linkedUser = linkedUser;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

}
