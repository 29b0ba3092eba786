/*
 * Extends the chat library's Contact with a selection flag, display helpers and Parcelable
 * plumbing. getFullName picks a display name by falling back from the contact's own first and last
 * names to the linked user's name, nickname or username, and finally to an id label. getTextKey
 * builds up to two uppercase initials. The Contact copy constructor fills this type from a plain
 * Contact.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evridor.wepod.R;
import com.evridor.wepod.system.util.NumberFormatUtils;
import com.evridor.wepod.system.util.StringUtils;
import com.fennolin.podchat.mainmodel.Contact;

import java.io.Serializable;

public class ContactModel extends Contact implements Parcelable, Serializable {

    /**
     * Selection state kept only on this object; it starts false and the Contact copy constructor
     * does not set it.
     */
    private boolean isContactSelected = false;

    public ContactModel() {
    }

    /**
     * Returns an empty string if every fallback is null or if any getter throws, because the
     * exception is swallowed.
     */
    public String getFullName() {
        String result = "";
        try {
            // Either name being present is enough; combineNames receives the other one as null.
            if (this.getFirstName() != null || this.getLastName() != null) {
                result = NumberFormatUtils.combineNames(this.getFirstName(), this.getLastName());
            } else if (this.getLinkedUser() != null) {
                if (this.getLinkedUser().getName() != null) {
                    result = this.getLinkedUser().getName();
                } else if (this.getLinkedUser().getNickname() != null) {
                    result = this.getLinkedUser().getNickname();
                } else if (this.getLinkedUser().getUsername() != null) {
                    result = this.getLinkedUser().getUsername();
                }
            } else {
                if (this.getFirstName() != null || this.getLastName() != null) {
                    result = NumberFormatUtils.combineNames(this.getFirstName(), this.getLastName());
                } else {
                    // No names and no linked user: for an id of 42 this yields "id-42".
                    result = "id-" + this.getId();
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public int getDefaultImage() {
        int defaultImage = R.drawable.default_contact;
        return defaultImage;
    }

    /**
     * Example: first "ali" and last "reza" give "A R"; only last "reza" gives " R", which trims to
     * "R"; neither name gives "".
     */
    public String getTextKey() {
        String key = "";
        String firstKey = "";
        String secondKey = "";

        if (!StringUtils.isEmpty(this.getFirstName()))
            firstKey = this.getFirstName().toUpperCase().trim().substring(0, 1);

        if (!StringUtils.isEmpty(this.getLastName()))
            secondKey = this.getLastName().toUpperCase().trim().substring(0, 1);

        key = firstKey + " " + secondKey;
        key = key.trim();
        return key;
    }

    /*
     * Parcelable
     * */

    protected ContactModel(Parcel in) {
    }

    public static final Creator<ContactModel> CREATOR = new Creator<ContactModel>() {
        @Override
        public ContactModel createFromParcel(Parcel in) {
            return new ContactModel(in);
        }

        @Override
        public ContactModel[] newArray(int size) {
            return new ContactModel[size];
        }
    };

    //custom methods
    public boolean isContactSelected() {
        return isContactSelected;
    }

    public void setContactSelected(boolean contactSelected) {
        this.isContactSelected = contactSelected;
    }

    /**
     * Copies seven Contact fields; selection stays false.
     */
    public ContactModel(Contact contact) {
        this.setId(contact.getId());
        this.setUserId(contact.getUserId());
        this.setFirstName(contact.getFirstName());
        this.setLastName(contact.getLastName());
        this.setHasUser(contact.isHasUser());
        this.setCellphoneNumber(contact.getCellphoneNumber());
        this.setLinkedUser(contact.getLinkedUser());
    }

    @Override
    public boolean isHasUser() {
        // Reports a user when the stored flag is set or a linked user object is present, so a
        // copied contact with a linked user counts as having one even if its flag is false.
        return super.isHasUser() || super.getLinkedUser() != null;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

}
