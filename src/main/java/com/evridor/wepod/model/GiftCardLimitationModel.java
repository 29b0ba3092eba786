/*
 * Parcelable minimum and maximum gift card amounts. The fields hold AmountFormatter's stored form.
 * Setters convert incoming values with toStoredAmount, and getters convert back with
 * toDisplayAmount.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.evridor.wepod.system.util.AmountFormatter;

public class GiftCardLimitationModel implements Parcelable {

    private long maxAmount;
    private long minAmount;

    public GiftCardLimitationModel() {
    }

    public long getMaxAmount() {
        return AmountFormatter.toDisplayAmount(maxAmount);
    }

    public long getMinAmount() {
        return AmountFormatter.toDisplayAmount(minAmount);
    }

    public void setMaxAmount(long maxAmount) {
        this.maxAmount = AmountFormatter.toStoredAmount(maxAmount);
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = AmountFormatter.toStoredAmount(minAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the stored form directly rather than the getters' result, so unparceling restores
        // the same field values without a second conversion.
        dest.writeLong(this.maxAmount);
        dest.writeLong(this.minAmount);
    }

    protected GiftCardLimitationModel(Parcel in) {
        this.maxAmount = in.readLong();
        this.minAmount = in.readLong();
    }

    public static final Parcelable.Creator<GiftCardLimitationModel> CREATOR = new Parcelable.Creator<GiftCardLimitationModel>() {
        @Override
        public GiftCardLimitationModel createFromParcel(Parcel source) {
            return new GiftCardLimitationModel(source);
        }

        @Override
        public GiftCardLimitationModel[] newArray(int size) {
            return new GiftCardLimitationModel[size];
        }
    };
}
