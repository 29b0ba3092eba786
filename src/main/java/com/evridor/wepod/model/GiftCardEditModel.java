/*
 * Parcelable editing state for a gift card: the selected tab and image positions, the chosen text,
 * and the amount kept as a string. It does no validation. writeToParcel writes two ints then two
 * strings. The Parcel constructor, used by CREATOR, reads them back in that order.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardEditModel implements Parcelable {

    private int selectedTabPosition;
    private int selectedImagePosition;
    private String selectedText;
    /**
     * Kept as text exactly as set; nothing here parses or checks it.
     */
    private String amount;

    public GiftCardEditModel() {
    }

    public String getAmount() {
        return amount;
    }

    public int getSelectedImagePosition() {
        return selectedImagePosition;
    }

    public int getSelectedTabPosition() {
        return selectedTabPosition;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSelectedImagePosition(int selectedImagePosition) {
        this.selectedImagePosition = selectedImagePosition;
    }

    public void setSelectedTabPosition(int selectedTabPosition) {
        this.selectedTabPosition = selectedTabPosition;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor below.
        dest.writeInt(this.selectedTabPosition);
        dest.writeInt(this.selectedImagePosition);
        dest.writeString(this.selectedText);
        dest.writeString(this.amount);
    }

    protected GiftCardEditModel(Parcel in) {
        this.selectedTabPosition = in.readInt();
        this.selectedImagePosition = in.readInt();
        this.selectedText = in.readString();
        this.amount = in.readString();
    }

    public static final Parcelable.Creator<GiftCardEditModel> CREATOR = new Parcelable.Creator<GiftCardEditModel>() {
        @Override
        public GiftCardEditModel createFromParcel(Parcel source) {
            return new GiftCardEditModel(source);
        }

        @Override
        public GiftCardEditModel[] newArray(int size) {
            return new GiftCardEditModel[size];
        }
    };
}
