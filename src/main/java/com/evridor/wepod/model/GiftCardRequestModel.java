/*
 * Holds one gift-card request and carries it between Android components as a Parcelable. The
 * amount is kept in rial: setAmount converts its toman argument on the way in, and the toman
 * getter and both formatted getters convert back out through CurrencyConverter. writeToParcel and
 * the Parcel constructor move the twelve fields in one fixed order, and CREATOR relies on that
 * order to rebuild a copy.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evridor.core.common.util.MoneyUtil;
import com.evridor.wepod.system.util.CurrencyConverter;

public class GiftCardRequestModel implements Parcelable {

    private long id;
    private long receiverUserId;
    private String expiryDateTime;
    private String text;
    /**
     * Stored in rial. Apart from the Parcel constructor, setAmount is the only writer and it
     * expects toman, so passing it a rial value would be converted a second time.
     */
    private long amount;
    private long imageId;
    private String name;
    private String receiverUserName;
    private String receiverMobileNumber;
    private long giftCardCategoryId;
    private boolean send;
    private String imageUrl;

    public GiftCardRequestModel() {
    }

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no special objects such as file descriptors; every
        // field written here is a long, a String or a byte.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is a contract with the Parcel constructor: adding, removing or reordering a
        // field here needs the same change there, or every later read picks up the wrong value.
        dest.writeLong(this.id);
        dest.writeLong(this.receiverUserId);
        dest.writeString(this.expiryDateTime);
        dest.writeString(this.text);
        dest.writeLong(this.amount);
        dest.writeLong(this.imageId);
        dest.writeString(this.name);
        dest.writeString(this.receiverUserName);
        dest.writeString(this.receiverMobileNumber);
        dest.writeLong(this.giftCardCategoryId);
        // Parcel has no boolean write used here, so true goes out as byte 1 and false as 0, and
        // the constructor decodes it with a non-zero test.
        dest.writeByte(this.send ? (byte) 1 : (byte) 0);
        dest.writeString(this.imageUrl);
    }

    public GiftCardRequestModel(Parcel source) {
        this.id = source.readLong();
        this.receiverUserId = source.readLong();
        this.expiryDateTime = source.readString();
        this.text = source.readString();
        this.amount = source.readLong();
        this.imageId = source.readLong();
        this.name = source.readString();
        this.receiverUserName = source.readString();
        this.receiverMobileNumber = source.readString();
        this.giftCardCategoryId = source.readLong();
        this.send = source.readByte() != 0;
        this.imageUrl = source.readString();
    }

    /**
     * Android finds this public static field by its name to rebuild instances; createFromParcel
     * delegates to the Parcel constructor and newArray only allocates an array of nulls.
     */
    public static final Creator<GiftCardRequestModel> CREATOR = new Creator<GiftCardRequestModel>() {
        @Override
        public GiftCardRequestModel createFromParcel(Parcel source) {
            return new GiftCardRequestModel(source);
        }

        @Override
        public GiftCardRequestModel[] newArray(int size) {
            return new GiftCardRequestModel[size];
        }
    };

    public long getAmountInRial() {
        return amount;
    }

    /**
     * Converts the stored rial amount with CurrencyConverter. Both formatted getters below build on
     * this value.
     */
    public long getAmountInToman() {
        return CurrencyConverter.rialToToman(amount);
    }

    public String getExpiryDateTime() {
        return expiryDateTime;
    }

    /**
     * Both formatted getters pass the same toman value to MoneyUtil.getSeparatedValue and differ
     * only in the boolean flag, true here and false in the WithOutRial variant.
     */
    public String getFormatedAmount() {
        return MoneyUtil.getSeparatedValue(getAmountInToman(), true);
    }

    public String getFormatedAmountWithOutRial() {
        return MoneyUtil.getSeparatedValue(getAmountInToman(), false);
    }

    public long getGiftCardCategoryId() {
        return giftCardCategoryId;
    }

    public long getId() {
        return id;
    }

    public long getImageId() {
        return imageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getReceiverMobileNumber() {
        return receiverMobileNumber;
    }

    public long getReceiverUserId() {
        return receiverUserId;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public String getText() {
        return text;
    }

    public boolean isSend() {
        return send;
    }

    public void setAmount(long amount) {
        // The argument is read as toman and stored after tomanToRial, so getAmountInRial
        // afterwards returns the converted figure rather than the number passed in.
        this.amount = CurrencyConverter.tomanToRial(amount);
    }

    public void setExpiryDateTime(String expiryDateTime) {
        this.expiryDateTime = expiryDateTime;
    }

    public void setGiftCardCategoryId(long giftCardCategoryId) {
        this.giftCardCategoryId = giftCardCategoryId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReceiverMobileNumber(String receiverMobileNumber) {
        this.receiverMobileNumber = receiverMobileNumber;
    }

    public void setReceiverUserId(long receiverUserId) {
        this.receiverUserId = receiverUserId;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public void setText(String text) {
        this.text = text;
    }
}
