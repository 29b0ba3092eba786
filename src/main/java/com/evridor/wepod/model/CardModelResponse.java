/*
 * Parcelable card record holding an id, name, number, expiry year and month, plus flags for saved
 * CVV2, cyber card and destination. writeToParcel writes the fields in a fixed order, with each
 * boolean packed as one byte. The Parcel constructor, reached through CREATOR, reads them back in
 * that same order. A new field must go into both methods at the same position, or every later
 * field is read from the wrong place.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CardModelResponse implements Parcelable {

    public CardModelResponse() {
    }

    /**
     * Reads one int, four strings, then three flag bytes; any nonzero byte becomes true.
     */
    protected CardModelResponse(Parcel in) {
        cardId = in.readInt();
        name = in.readString();
        number = in.readString();
        expireDateYear = in.readString();
        expireDateMonth = in.readString();
        isCVV2Saved = in.readByte() != 0;
        isCyberCard = in.readByte() != 0;
        isDestination = in.readByte() != 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<CardModelResponse> CREATOR = new Creator<CardModelResponse>() {
        @Override
        public CardModelResponse createFromParcel(Parcel in) {
            return new CardModelResponse(in);
        }

        @Override
        public CardModelResponse[] newArray(int size) {
            return new CardModelResponse[size];
        }
    };

    private int cardId;
    private String name;
    private String number;
    private String expireDateYear;
    private String expireDateMonth;
    private boolean isCVV2Saved;
    private boolean isCyberCard;
    private boolean isDestination;

    public boolean isDestination() {
        return isDestination;
    }

    public void setDestination(boolean destination) {
        isDestination = destination;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public boolean isCVV2Saved() {
        return isCVV2Saved;
    }

    public boolean isCyberCard() {
        return isCyberCard;
    }

    public void setCyberCard(boolean cyberCard) {
        isCyberCard = cyberCard;
    }

    public void setCVV2Saved(boolean CVV2Saved) {
        isCVV2Saved = CVV2Saved;
    }


    public String getExpireDateMonth() {
        return expireDateMonth;
    }

    public void setExpireDateMonth(String expireDateMonth) {
        this.expireDateMonth = expireDateMonth;
    }

    public String getExpireDateYear() {
        return expireDateYear;
    }

    public void setExpireDateYear(String expireDateYear) {
        this.expireDateYear = expireDateYear;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cardId);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(expireDateYear);
        dest.writeString(expireDateMonth);
        // Each flag is written as 1 or 0 so the reader's != 0 test restores it.
        dest.writeByte((byte) (isCVV2Saved ? 1 : 0));
        dest.writeByte((byte) (isCyberCard ? 1 : 0));
        dest.writeByte((byte) (isDestination ? 1 : 0));
    }
}
